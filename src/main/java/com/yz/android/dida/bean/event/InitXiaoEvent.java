/*
 * Has no fields or methods, so only its class tells anything.
 */
package com.yz.android.dida.bean.event;

public class InitXiaoEvent {
}
