/*
 * Holds one returned image string, read and written through plain accessors.
 */
package com.telvarix.doctor.data;

public class UploadImageBean {

	private String returnImage;

	public String getReturnImage() {
		return returnImage;
	}

	public void setReturnImage(String returnImage) {
		this.returnImage = returnImage;
	}
}
