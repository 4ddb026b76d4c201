/*
 * Supplies the page fragments for positions 0 through 9. Each fragment is created on its first
 * request and the same instance is handed back afterwards from a static map keyed by position.
 * Every fragment is built through its class's newInstance with argument 0.
 */
package com.example.administrator.flyfreeze.utils;

import android.support.v4.app.Fragment;

import com.example.administrator.flyfreeze.fragment.BrandFragment;
import com.example.administrator.flyfreeze.fragment.CattleSheepFragment;
import com.example.administrator.flyfreeze.fragment.ChickenFragment;
import com.example.administrator.flyfreeze.fragment.ConditioningFoodFragment;
import com.example.administrator.flyfreeze.fragment.DuckFragment;
import com.example.administrator.flyfreeze.fragment.FruitsFragment;
import com.example.administrator.flyfreeze.fragment.NewProductFragment;
import com.example.administrator.flyfreeze.fragment.PigFragment;
import com.example.administrator.flyfreeze.fragment.PreferentialFragment;
import com.example.administrator.flyfreeze.fragment.SeaFoodFragment;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * Static, so cached fragments live as long as the class is loaded and are shared by every
     * caller. A second request for position 2 gets the same PigFragment object, not a new one.
     */
    private static Map<Integer, Fragment> mFragments = new HashMap<Integer, Fragment>();

    /**
     * 创建Fragment
     */
    public static Fragment createFragment(int position) {
        // 取出对应的Fragment
        Fragment fragment = mFragments.get(position);

        // 判断fragment是否为空，为空就实例化；不为空，复用
        if (fragment == null) {
            // 创建对应位置Fragment
            switch (position) {
                // Positions outside 0..9 match no case, leaving fragment null.
                case 0:
                    fragment = NewProductFragment.newInstance(0);
                    break;
                case 1:
                    fragment = PreferentialFragment.newInstance(0);
                    break;
                case 2:
                    fragment = PigFragment.newInstance(0);
                    break;
                case 3:
                    fragment = ChickenFragment.newInstance(0);
                    break;
                case 4:
                    fragment = DuckFragment.newInstance(0);
                    break;
                case 5:
                    fragment = CattleSheepFragment.newInstance(0);
                    break;
                case 6:
                    fragment = ConditioningFoodFragment.newInstance(0);
                    break;
                case 7:
                    fragment = SeaFoodFragment.newInstance(0);
                    break;
                case 8:
                    fragment = FruitsFragment.newInstance(0);
                    break;
                case 9:
                    fragment = BrandFragment.newInstance(0);
                    break;
            }
            // 将对应fragment存到mFragments集合中
            if (fragment != null) {
                mFragments.put(position, fragment);
            }
        }
        return fragment;
    }
}
