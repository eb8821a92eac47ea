/*
 * Carries an integer event code and an optional payload through the bus.
 */
package com.evvalor.base.helper

data class EventObject(val eventCode: Int, val obj: Any?) {

}
