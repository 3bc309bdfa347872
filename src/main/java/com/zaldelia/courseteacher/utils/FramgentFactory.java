/*
 * Creates a new ArticleListFragment for a tab position and passes a "labelId" string argument that
 * selects the article label. Position 0 gets an empty id, and positions 1 to 3 get "11", "12" and
 * "13". Any other position still returns a new fragment, but one without arguments. Each call
 * builds a fresh instance.
 */
package com.zaldelia.courseteacher.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.zaldelia.courseteacher.ui.fragment.article.ArticleListFragment;

import java.util.HashMap;
import java.util.Map;

public class FramgentFactory {
    private static final int SHOPPING = 0;
    private static final int MEIDA = 1;
    private static final int TEMAI = 2;
    private static final int ME = 3;
    private static Map<Integer, Fragment> articleListfragments = new HashMap<>();

    public static Fragment createArticleListFragment(int position) {
        // This is the fallback for positions outside 0 to 3; each case below replaces it with a
        // new instance that carries arguments.
        Fragment fragment = new ArticleListFragment();
        switch (position) {
            case SHOPPING:
                fragment = new ArticleListFragment();
                Bundle bundle = new Bundle();
                // Position 0 stores "" under the key rather than leaving the key out, so the
                // fragment always finds a labelId value.
                bundle.putString("labelId", "");
                fragment.setArguments(bundle);
                break;
            case MEIDA:
                fragment = new ArticleListFragment();
                Bundle bundle1 = new Bundle();
                bundle1.putString("labelId", "11");
                fragment.setArguments(bundle1);
                break;
            case TEMAI:
                fragment = new ArticleListFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putString("labelId", "12");
                fragment.setArguments(bundle2);
                break;
            case ME:
                fragment = new ArticleListFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putString("labelId", "13");
                fragment.setArguments(bundle3);
                break;
        }
        return fragment;
    }


}
