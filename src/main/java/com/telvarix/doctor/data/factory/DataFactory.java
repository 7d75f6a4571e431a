/*
 * Builds the multipart upload model for the AI face and tongue check. It fills the model's text
 * fields first, then attaches each picture file whose base name matches one of three names taken
 * from the capture activity.
 */
package com.telvarix.doctor.data.factory;

import com.telvarix.doctor.data.httpdata.FacialTongueData;
import com.telvarix.doctor.mvp.activity.AIFaceTongueDiagnoseActivity;

import java.io.File;
import java.util.UUID;

public class DataFactory {

    /**
     * 创建 AI 面舌诊断模型
     * @param bookingFormId 病历 id
     */
    public static FacialTongueData createFacialTongueData(String bookingFormId) {
        FacialTongueData data = new FacialTongueData();
        // A null booking id is swapped for a fixed fallback literal, and each call gets a fresh
        // random UUID.
        data.generateParams(
                bookingFormId ==null?"860":bookingFormId,
                UUID.randomUUID().toString(),
                obtainUserId());
        File file = new File(AIFaceTongueDiagnoseActivity.Companion.getPICTURE_PATH());
        // listFiles returns null when the path is missing or not a directory, and the guard then
        // leaves every image part unset.
        File[] files = file.listFiles();
        if (null != files && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // Strips only the last extension, e.g. "photo.v2.jpg" gives "photo.v2"; a name
                // without a dot makes lastIndexOf return -1 and substring throw.
                String pictureName = fileName.substring(0, fileName.lastIndexOf("."));

                // A file whose base name matches none of the three is ignored, and a later file
                // with the same base name replaces the earlier part.
                if (AIFaceTongueDiagnoseActivity.Companion.getPICTURE_NAME_FACE().equals(pictureName)) {
                    data.setFaceImg(files[i]);
                } else if (AIFaceTongueDiagnoseActivity.Companion.getPICTURE_NAME_TONGUE_BASE().equals(pictureName)) {
                    data.setTongueBaseImg(files[i]);
                } else if (AIFaceTongueDiagnoseActivity.Companion.getPICTURE_NAME_TONGUE().equals(pictureName)) {
                    data.setTongueImg(files[i]);
                }
            }
        }
        return data;
    }

    /**
     * Returns a constant literal, not a value looked up at run time.
     */
    public static String obtainUserId() {
        return "243";
    }

}
