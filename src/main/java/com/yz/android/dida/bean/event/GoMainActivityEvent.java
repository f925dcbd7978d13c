/*
 * Empty class with no fields, so an instance carries nothing beyond its type.
 */
package com.yz.android.dida.bean.event;

public class GoMainActivityEvent {
}
