/*
 * Abstract fragment base that joins BaseFragment with the GActivityCallback interface and adds
 * nothing else.
 */
package com.project.linyijiuye.base;

import com.draralor.BaseFragment;
import com.draralor.net.callback.GActivityCallback;

public abstract class JYFragment extends BaseFragment implements GActivityCallback{
}
