/*
 * Creates the three main tabs (home at index 0, policy at 1, hall at 2), adds them all to one
 * container and switches between them by hiding all but one. initFragment must run before
 * showFragment, because showFragment walks fragmentList. The request overrides only call the
 * BasePre versions and pass nothing to the callback.
 */
package com.project.linyijiuye.pre;

import android.support.v4.app.FragmentManager;

import com.draralor.BaseFragment;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.project.linyijiuye.fragment.HallFragment;
import com.project.linyijiuye.fragment.HomeFragment;
import com.project.linyijiuye.fragment.PolicyFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePre extends BasePre{
    List<BaseFragment> fragmentList;
    public HomePre(GActivityCallback callback) {
        super(callback);
        fragmentList=new ArrayList<>();
    }

    public void initFragment(FragmentManager fm,int layId){
        // Builds the fragments only when the list does not already hold three, so repeated calls
        // leave the existing ones alone; a partial list is cleared first.
        if (fragmentList==null||fragmentList.size()!=3){
            if (fragmentList!=null&&fragmentList.size()>0)
                fragmentList.clear();
            HomeFragment home = new HomeFragment();
            fragmentList.add(home);
            // Each fragment is added in its own transaction, and the home tab is the one shown at
            // the end.
            fm.beginTransaction().add(layId, home).commit();
            PolicyFragment policy = new PolicyFragment();
            fragmentList.add(policy);
            fm.beginTransaction().add(layId, policy).commit();
            HallFragment hall = new HallFragment();
            fragmentList.add(hall);
            fm.beginTransaction().add(layId, hall).commit();
            showFragment(fm,0);
        }
    }

    /**
     * Each fragment gets its own show or hide transaction; a position outside 0 to size-1 hides
     * all of them.
     */
    public void  showFragment(FragmentManager fm,int position){
        for (int i=0;i<fragmentList.size();i++){
            if (i==position){
                fm.beginTransaction().show(fragmentList.get(i)).commit();
            }else{
                fm.beginTransaction().hide(fragmentList.get(i)).commit();
            }
        }
    }



    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
    }
}
