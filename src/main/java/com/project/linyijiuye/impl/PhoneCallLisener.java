/*
 * Callback that receives a telephone number as a string.
 */
package com.project.linyijiuye.impl;

public interface PhoneCallLisener {
    public void onPhoneCall(String tel);
}
