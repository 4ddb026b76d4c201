/*
 * Empty support-library Fragment that ClassiFragment and ClassiCommonFragment extend; it adds no
 * behavior of its own.
 */
package com.example.administrator.flyfreeze.fragment;

import android.support.v4.app.Fragment;

public class BaseFragment extends Fragment {


}
