/*
 * Declares an empty data class that has no fields or methods.
 */
package com.telvarix.doctor.data;

public class MapFireInfoBean {
}
