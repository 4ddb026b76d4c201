/*
 * Shows the order before payment: receiver, address, original, member and payable price, coupon
 * and goods list, all read from and written to the shared GlobalVariable fields. initView fills
 * them on creation from the saved default address and the launch intent. onNewIntent passes later
 * intents to initData, which acts on the flags addressmanage and couponadapter. Submitting needs a
 * selected address id. It queries the online-payment discount, multiplies it by the total item
 * count and opens PaymentActivity with that value.
 */
package com.example.administrator.flyfreeze.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.flyfreeze.Config;
import com.example.administrator.flyfreeze.GlobalVariable;
import com.example.administrator.flyfreeze.R;
import com.example.administrator.flyfreeze.adapter.GoodMessageAdp;
import com.example.administrator.flyfreeze.bean.ShopCarBean;
import com.example.administrator.flyfreeze.utils.DecimalUtil;
import com.example.administrator.flyfreeze.utils.JsonUtil;
import com.example.administrator.flyfreeze.utils.SharePreferenceUtil;
import com.example.administrator.flyfreeze.utils.ToastUtil;
import com.example.administrator.flyfreeze.utils.okhttputil.OkHttpUtils;
import com.example.administrator.flyfreeze.utils.okhttputil.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 确认订单
* */

public class ConfirmOrder extends BaseActivity {

	@BindView(R.id.confirm_amount_pri)
	TextView confirm_amount_pri;
	@BindView(R.id.confirm_member_pri)
	TextView confirm_member_pri;
	@BindView(R.id.confirm_shifu)
	TextView confirm_shifu;
	@BindView(R.id.confirm_name)
	TextView confirm_name;
	@BindView(R.id.confirm_mobile)
	TextView confirm_mobile;
	@BindView(R.id.confirm_address)
	TextView confirm_address;
	@BindView(R.id.confirm_couponmoney)
	TextView confirm_couponmoney;
	@BindView(R.id.confirm_listview)
	ListView confirm_listview;
	@BindView(R.id.confirm_goods_relalay)
	RelativeLayout confirm_goods_relalay;
	@BindView(R.id.confirm_coupon)
	TextView confirm_coupon;
	@BindView(R.id.beizhu_edit)
	EditText beizhu_edit;
	@BindView(R.id.confirm_goods_addaddress)
	TextView confirm_goods_addaddress;
	@BindView(R.id.confirm_price_count)
	TextView confirm_price_count;
	private Context mContext = this;
	private SharePreferenceUtil sPU;
	private String token = "token";
	private String id = "id";
	/**
	 * Filled from GlobalVariable.goodsList. Submit uses it to count items.
	 */
	private List<ShopCarBean> totalList = new ArrayList<ShopCarBean>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm_order);
		ButterKnife.bind(this);
		// Clearing the shared address id first keeps submit blocked until a default address is
		// loaded below or one is picked in address management. A coupon chosen for an earlier order
		// is dropped too, as this order shows none until one is chosen here.
		GlobalVariable.id = null;
		GlobalVariable.couponId = null;
		initView();
	}

	private void initView() {
		// The preferences file name comes from the USER_SPU string resource.
		sPU = new SharePreferenceUtil(mContext,getString(R.string.USER_SPU));
		token = sPU.loadStringSharedPreference("token");
		//判断是否存在默认地址
		if (!TextUtils.isEmpty(sPU.loadStringSharedPreference("defaultid"))){
			GlobalVariable.id = sPU.loadStringSharedPreference("defaultid");
			GlobalVariable.name = sPU.loadStringSharedPreference("defaultname");
			GlobalVariable.mobile = sPU.loadStringSharedPreference("defaultmobile");
			GlobalVariable.address = sPU.loadStringSharedPreference("defaultaddress");
		}else {
			//没有默认地址时显示添加地址
			confirm_goods_relalay.setVisibility(View.GONE);
			confirm_goods_addaddress.setVisibility(View.VISIBLE);
		}

		//判断从哪里跳转过来的
		Intent intentsp = getIntent();
		String flag = intentsp.getStringExtra("flag");
		// The flag says where the order came from. Any flag other than shopcar or nocomplete
		// leaves the shared prices as they were.
		if ("shopcar".equals(flag)){
			//购物车结算
			String data = intentsp.getStringExtra("data");
			ShopCarBean shopCarMes = JsonUtil.getShopCarMes(data);
			GlobalVariable.orderId = shopCarMes.getId();
			GlobalVariable.ptotal = shopCarMes.getPtotal();
			// Rebate is kept as a string so it can go into the decimal helper.
			GlobalVariable.rebate = "" + shopCarMes.getRebate();
			// Member price is ptotal times rebate at scale 2. For example, ptotal "100" and rebate
			// "0.9" give 90. Payable starts equal to it until a coupon lowers it.
			String s = DecimalUtil.multiplyWithScale(shopCarMes.getPtotal(), GlobalVariable.rebate, 2);
			//会员价格
			GlobalVariable.memberPrice = s;
			//支付
			GlobalVariable.amount = s;
		}else if ("nocomplete".equals(flag)){
			GlobalVariable.ptotal = intentsp.getStringExtra("Ptotal");
			GlobalVariable.rebate = intentsp.getStringExtra("Rebate");
			// Same member-price rule, but ptotal and rebate come as strings from the intent extras
			// Ptotal and Rebate.
			String s = DecimalUtil.multiplyWithScale(GlobalVariable.ptotal, GlobalVariable.rebate, 2);
			//会员价格
			GlobalVariable.memberPrice = s;
			//支付
			GlobalVariable.amount = s;
		}
		//收货人
		confirm_name.setText(GlobalVariable.name);
		//联系方式
		confirm_mobile.setText(GlobalVariable.mobile);
		//收运地址
		confirm_address.setText(GlobalVariable.address);
		//原价
		confirm_amount_pri.setText("￥" + GlobalVariable.ptotal);
		//会员价格
		confirm_member_pri.setText("￥" + GlobalVariable.memberPrice);
		//最终实付
		confirm_price_count.setText("￥" + GlobalVariable.amount);
		confirm_shifu.setText("￥" + GlobalVariable.amount);
		// The coupon labels show whatever the shared coupon fields hold at this point.
		confirm_couponmoney.setText("￥" + GlobalVariable.couponmoney);
		//优惠券钱数
		confirm_coupon.setText(GlobalVariable.couponname + "优惠券");

		// Resets the shared coupon fields right after they are shown, so the next order screen
		// starts with none.
		GlobalVariable.couponname = "未使用";
		GlobalVariable.couponmoney = "0.00";
		totalList.clear();
		totalList.addAll(GlobalVariable.goodsList);
		//设置listview的高
		ViewGroup.LayoutParams params = confirm_listview.getLayoutParams();
		// Height is one x72 row per item, so every row shows without the list scrolling inside the
		// page. For example, 3 goods give a height of 3 times x72.
		params.height = (int) (getResources().getDimension(R.dimen.x72)*totalList.size());
		confirm_listview.setLayoutParams(params);
		GoodMessageAdp adpter = new GoodMessageAdp(mContext, totalList);
		confirm_listview.setAdapter(adpter);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		initData(intent);
	}

	private void initData(Intent intent) {
		String flag = intent.getStringExtra("flag");
		// An address picked elsewhere replaces the shared receiver fields and shows the address
		// block instead of the add prompt.
		if ("addressmanage".equals(flag)){
			confirm_goods_relalay.setVisibility(View.VISIBLE);
			confirm_goods_addaddress.setVisibility(View.GONE);
			// Setting the id is what unblocks submit.
			GlobalVariable.id = intent.getStringExtra("id");
			GlobalVariable.name = intent.getStringExtra("name");
			GlobalVariable.mobile = intent.getStringExtra("mobile");
			GlobalVariable.address = intent.getStringExtra("address");
		}else if ("couponadapter".equals(flag)){
			String couponmoney = intent.getStringExtra("couponmoney");
			// Payable equals member price minus the coupon amount, both as decimal strings.
			String subtract = DecimalUtil.subtract(GlobalVariable.memberPrice, couponmoney);
			// A difference starting with a minus sign is clamped to "0". For example, member price
			// 20.00 minus a coupon of 30 would be negative.
			if ("-".equals(subtract.substring(0,1))){
				GlobalVariable.amount = "0";
			}else {
				GlobalVariable.amount = subtract;
			}

			GlobalVariable.couponmoney = couponmoney;
			GlobalVariable.couponname = couponmoney + "元";
			confirm_couponmoney.setText("￥" + GlobalVariable.couponmoney);
			confirm_coupon.setText(GlobalVariable.couponname + "优惠券");
			// The same one-time coupon reset as in initView; the coupon shown stays until another is chosen.
			GlobalVariable.couponname = "未使用";
			GlobalVariable.couponmoney = "0.00";
		}
		// Both branches end by redrawing the receiver and price text from the shared fields.
		confirm_name.setText(GlobalVariable.name);
		confirm_mobile.setText(GlobalVariable.mobile);
		confirm_address.setText(GlobalVariable.address);
		confirm_amount_pri.setText("￥" + GlobalVariable.ptotal);
		confirm_member_pri.setText("￥" + GlobalVariable.memberPrice);
		confirm_price_count.setText("￥" + GlobalVariable.amount);
		confirm_shifu.setText("￥" + GlobalVariable.amount);
	}


	@OnClick({R.id.confirmqrder_back_img,R.id.confirm_addr_goimg,R.id.confirm_goods_addaddress,
			R.id.confirm_tijao,R.id.confirm_coupon})
	public void onClick(View v){
		switch (v.getId()){
			case R.id.confirmqrder_back_img://返回
				finish();
				break;
			case R.id.confirm_addr_goimg://地址管理
				Intent intent3 = new Intent();
				intent3.putExtra("choiceaddress",true);
				intent3.setClass(mContext,AddressManage.class);
				startActivity(intent3);
				break;
			case R.id.confirm_goods_addaddress://添加地址管理
				Intent intent1 = new Intent();
				intent1.putExtra("choiceaddress",true);
				intent1.setClass(mContext,AddressManage.class);
				startActivity(intent1);
				break;
			case R.id.confirm_coupon://优惠券跳转
				Intent intent = new Intent();
				intent.putExtra("choicecoupon",true);
				intent.setClass(mContext,CouponActivity.class);
				startActivity(intent);
				break;
			case R.id.confirm_tijao:// 提交订单
				// A null id means no address was loaded or picked, so submit only shows a toast.
				if (GlobalVariable.id!=null){
					final Intent intent2 = new Intent();
					//备注信息
					if (beizhu_edit.getText().toString()!=null){
						// The note text is stored in GlobalVariable.beizhu before the request.
						GlobalVariable.beizhu = beizhu_edit.getText().toString();
					}
					//查询在线支付的优惠价格
					OkHttpUtils
							.post()
							.url(Config.FINDDISCOUNT)
							.build()
							.execute(new StringCallback() {
								@Override
								public void onError(Call call, Exception e, int id) {
									ToastUtil.showShort(mContext,"查询在线支付优惠价格异常");
								}

								@Override
								public void onResponse(String response, int id) {
									try {
										JSONObject jsonObject =new JSONObject(response);
										String errorCode = jsonObject.getString("errorCode");
										// Only errorCode "0" moves on. Any other code does
										// nothing, with no message.
										if ("0".equals(errorCode)){
											JSONObject data = jsonObject.getJSONObject("data");
											int mount = 0;
											for (int i = 0; i < totalList.size(); i++) {
												mount = mount + totalList.get(i).getProductNumber();
											}
											// The per-item discount value times the summed product
											// counts. For example, value 2.0 with goods of 3 and 2
											// units gives 10.0.
											double value = data.getDouble("value") * mount;
											//线上支付需要跳转到支付界面
											intent2.setClass(mContext, PaymentActivity.class);
											intent2.putExtra("value",value);
											// PaymentActivity gets the value as a double extra
											// named value. This screen then finishes through
											// mContext, which is the activity itself.
											startActivity(intent2);
											((ConfirmOrder)mContext).finish();
										}
									} catch (JSONException e) {
										e.printStackTrace();
										ToastUtil.showShort(mContext,"查询在线支付优惠价格异常");
									}
								}
							});
				}else {
					ToastUtil.showShort(mContext,"请选择收货地址");
				}
				break;
		}

	}
}
