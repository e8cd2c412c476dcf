/*
 * Callback that receives a pager item's position and its object.
 */
package com.project.linyijiuye.impl;

public interface PagerItemClickLisener {
    public void onPagerItemClick(int position,Object obj);
}
