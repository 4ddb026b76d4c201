// Stand-in for Alipay's payment SDK (com.alipay.sdk.app.PayTask), which no registry serves.
// A billing service is not rebuilt here: every payment answers unpaid, as if the user had cancelled.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Always unpaid: resultStatus 6001 (user cancelled), never 9000. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }
}
