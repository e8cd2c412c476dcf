/*
 * Callback that receives a recycler item's position and its object.
 */
package com.project.linyijiuye.impl;

public interface RecyclerItemClickLisener {
    public void onRecyclerItemClick(int position,Object obj);
}
