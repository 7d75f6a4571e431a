// Stand-in for the clinic backend's services (part of the backend stand-in, see StubServer): one
// handler per UserService path that the app calls, reading the fields the app sends and answering
// with the fields of the app's beans in data/ (the contract), from and into the Store.
package com.telvarix.doctor.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

import static com.telvarix.doctor.stub.server.StubServer.Biz;
import static com.telvarix.doctor.stub.server.StubServer.Js.a;
import static com.telvarix.doctor.stub.server.StubServer.Js.d;
import static com.telvarix.doctor.stub.server.StubServer.Js.filter;
import static com.telvarix.doctor.stub.server.StubServer.Js.l;
import static com.telvarix.doctor.stub.server.StubServer.Js.like;
import static com.telvarix.doctor.stub.server.StubServer.Js.o;
import static com.telvarix.doctor.stub.server.StubServer.Js.objs;
import static com.telvarix.doctor.stub.server.StubServer.Js.pick;
import static com.telvarix.doctor.stub.server.StubServer.Js.put;
import static com.telvarix.doctor.stub.server.StubServer.Js.round2;
import static com.telvarix.doctor.stub.server.StubServer.Js.s;
import static com.telvarix.doctor.stub.server.StubServer.Req;

final class Routes {
    private static final String U = "rest/api/app/androidUser/androidUserService/";
    private static final String AU = "rest/appUser/appUserService/app/";
    private static final String BD = "rest/api/app/androidBaseData/androidBaseDataService/";
    private static final String OR = "rest/api/app/androidOrder/androidOrderService/";
    private static final String SU = "rest/api/app/androidSufferer/androidSuffererService/";
    private static final String PR = "rest/api/app/androidPrescription/androidPrescriptionService/";
    private static final String TI = "rest/api/app/androidTisanes/androidTisanesService/";
    private static final String DG = "rest/api/app/appDiagnoseImpl/androidDiagnoseService/";
    private static final String DT = "rest/api/app/androidDiagnosisTemplate/androidDiagnosisTemplateService/";
    private static final String ASU = "rest/appSufferer/appSuffererService/app/";
    private static final String ADS = "rest/appDiagnoseService/appDiagnoseService/app/";
    private static final String ATI = "rest/appTisanes/appTisanesService/app/";
    private static final String AOR = "rest/appOrder/appOrderService/app/";

    private static final String[] DOCTOR_VO = {"areasExpertise", "iMDefaultPassword", "iMDefaultAccount", "headSculpture",
            "cardFaceA", "cardFaceB", "cardNo", "clinicId", "clinicName", "clinicNo", "consultationFees", "contactsPhone",
            "detailsAddress", "doctorId", "doctorName", "doctorNo", "occupationStartDate", "shippingTemplate", "titleCode",
            "titleName", "userId", "phone", "practicePlace", "signatureImg"};

    private final StubServer server;
    private final Store st;

    private Routes(StubServer server) {
        this.server = server;
        this.st = server.store;
    }

    static void install(StubServer s) {
        Routes r = new Routes(s);
        for (JsonObject b : r.st.t("bookings")) r.price(b);
        r.account(s);
        r.mine(s);
        r.patients(s);
        r.clinic(s);
        r.prescriptions(s);
        r.older(s);
    }

    // ================================================================ helpers

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String day(long t) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }

    /** A plan's return or follow-up visit as its pages show it: the day that many days after the plan was made ("" for none, "-1"). */
    private static String planDay(JsonObject b, String k) {
        return s(b, k).matches("\\d+") ? day(l(b, "createDate") + l(b, k) * 86400000L) : "";
    }

    private static Biz err(int code, String msg) {
        return new Biz(code, msg);
    }

    private static Object ok() {
        return o("result", true);
    }

    /** A copy with the named fields, every one present (absent ones as ""), for beans whose String fields are read without null checks. */
    private static JsonObject bean(JsonObject src, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) r.add(k, src.has(k) && !src.get(k).isJsonNull() ? src.get(k).deepCopy() : new com.google.gson.JsonPrimitive(""));
        return r;
    }

    /** Paging as the app sends it: rows [offset, limit) (limit is the end index; absent = to the end). */
    private static <T> List<T> page(List<T> l, Req r) {
        int from = Math.max(0, r.i("offset", 0));
        int to = Math.min(l.size(), r.i("limit", l.size()));
        return from >= to ? new ArrayList<>() : new ArrayList<>(l.subList(from, to));
    }

    private JsonObject doctor(Req r) {
        JsonObject d = st.find("doctors", "doctorId", r.s("doctorId"));
        if (d == null) d = st.find("doctors", "userId", r.s("userId"));
        if (d == null) throw err(10017, "医生不存在");
        return d;
    }

    private JsonObject byPhone(String phone) {
        JsonObject d = st.find("doctors", "phone", phone);
        return d != null ? d : st.find("doctors", "contactsPhone", phone);
    }

    private JsonObject loginInfo(JsonObject d) {
        JsonObject vo = bean(d, DOCTOR_VO);
        for (String k : new String[]{"cardFaceA", "cardFaceB", "signatureImg"}) if (s(vo, k).isEmpty()) vo.remove(k); // unset pictures: absent (null)
        put(vo, "STATUS", (int) d(d, "STATUS"));
        put(vo, "passwordStatus", (int) d(d, "passwordStatus"));
        put(vo, "defaultProfitMultiples", d(d, "defaultProfitMultiples"));
        return o("account", s(d, "phone"), "doctorVO", vo, "headImageUrl", s(d, "headSculpture"), "lastUpdateBy", 0,
                "lastUpdateDate", now(), "name", s(d, "doctorName"), "password", "", "phone", s(d, "phone"),
                "status", 1, "userId", s(d, "userId"), "userType", 2);
    }

    private String dictName(String code, String value) {
        for (JsonObject e : objs(a(st.seed.getAsJsonObject("dictionaries"), code))) {
            if (value.equals(s(e, "baseCodeValue")) || value.equals(s(e, "baseName"))) return s(e, "baseName");
        }
        return value;
    }

    private String dictCode(String code, String value) {
        for (JsonObject e : objs(a(st.seed.getAsJsonObject("dictionaries"), code))) {
            if (value.equals(s(e, "baseCodeValue")) || value.equals(s(e, "baseName"))) return s(e, "baseCodeValue");
        }
        return value;
    }

    /** Copies the request's non-empty values of the named fields onto the row. */
    private static void update(JsonObject row, Req r, String... keys) {
        for (String k : keys) if (r.b.has(k) && !r.b.get(k).isJsonNull()) row.add(k, r.b.get(k).deepCopy());
    }

    // ---------------------------------------------------------------- patients, bookings, drugs

    private JsonObject patient(String suffererId) {
        return st.find("patients", "suffererId", suffererId);
    }

    private List<JsonObject> bookingsOf(String archiveId) {
        List<JsonObject> l = filter(st.t("bookings"), b -> archiveId.equals(s(b, "suffererArchivesId")));
        l.sort(Comparator.comparingLong((JsonObject b) -> l(b, "createDate")).reversed());
        return l;
    }

    private boolean paid(JsonObject b) {
        return d(b, "orderStatus") >= 1;
    }

    /** The category of ConsultList/PatientList ("orderStatType" = the screen's type + 1): 1 to revisit, 2 to arrange (follow up), 3 to pay. */
    private boolean inCategory(JsonObject arch, String type, boolean today) {
        String now = day(now());
        List<JsonObject> bs = bookingsOf(s(arch, "suffererArchivesId"));
        switch (type) {
            case "3":
                return bs.stream().anyMatch(b -> d(b, "orderStatus") == 0 && a(b, "drugList").size() > 0 && (!today || day(l(b, "createDate")).equals(now)));
            case "2":
                return bs.stream().anyMatch(b -> d(b, "orderStatus") == 1 && (!today || day(l(b, "createDate")).equals(now)));
            case "1":
                return l(arch, "returnTime") > 0 && (!today || day(l(arch, "returnTime")).equals(now));
            default:
                return true;
        }
    }

    /** One row of a patient list (SuffererListBean / PatientBean) for an archive. */
    private JsonObject sufferer(JsonObject arch) {
        JsonObject p = patient(s(arch, "suffererId"));
        JsonObject r = p == null ? new JsonObject() : p.deepCopy();
        for (String k : new String[]{"suffererArchivesId", "suffererId", "sex", "age", "ageUnit", "createDate", "returnTime",
                "isNewSufferer", "status", "consultType", "relation"}) {
            if (arch.has(k)) r.add(k, arch.get(k).deepCopy());
        }
        put(r, "suffererName", s(arch, "name").isEmpty() ? s(r, "suffererName") : s(arch, "name"));
        put(r, "name", s(r, "suffererName"));
        List<JsonObject> bs = bookingsOf(s(arch, "suffererArchivesId"));
        put(r, "registrationCount", bs.size());
        put(r, "payCount", filter(bs, this::paid).size());
        put(r, "createDate1", l(arch, "createDate")); // the last booking's date below, if any
        if (!bs.isEmpty()) {
            JsonObject last = bs.get(0);
            put(r, "bookingFormId", s(last, "bookingFormId"));
            put(r, "diagnoseRecordId", s(last, "diagnoseRecordId"));
            put(r, "createDate1", l(last, "createDate"));
            put(r, "payDatetime", l(last, "payDatetime"));
            put(r, "sqrtTime", l(last, "createDate"));
            put(r, "suffererSource", (int) d(last, "regSource"));
        }
        return r;
    }

    private List<JsonObject> archivesOf(String doctorId) {
        List<JsonObject> l = filter(st.t("archives"), x -> doctorId.equals(s(x, "doctorId")));
        l.sort(Comparator.comparingLong((JsonObject x) -> l(x, "createDate")).reversed());
        return l;
    }

    private JsonObject pharmacy(String id) {
        return st.find("pharmacies", "tisanesCenterId", id);
    }

    private JsonObject drugAt(JsonObject pharmacy, String drugId, String drugName) {
        if (pharmacy == null) return null;
        for (JsonObject g : objs(a(pharmacy, "drugs"))) {
            if ((!drugId.isEmpty() && drugId.equals(s(g, "drugId"))) || (drugId.isEmpty() && drugName.equals(s(g, "drugName")))) return g;
        }
        return null;
    }

    private JsonObject handle(JsonObject pharmacy, String handleId) {
        if (pharmacy == null) return null;
        for (JsonObject h : objs(a(pharmacy, "handles"))) if (handleId.equals(s(h, "handleId"))) return h;
        return null;
    }

    /** Any pharmacy holding the drug (for prescriptions whose pharmacy is not named). */
    private JsonObject anyDrug(String drugId) {
        for (JsonObject p : st.t("pharmacies")) {
            JsonObject g = drugAt(p, drugId, "");
            if (g != null) return g;
        }
        return null;
    }

    /** A pharmacy drug as the app's DrugsBean. */
    private JsonObject drugBean(JsonObject p, JsonObject g) {
        JsonObject r = g.deepCopy();
        put(r, "tisanesCenterId", s(p, "tisanesCenterId"));
        put(r, "clinicId", s(p, "tisanesCenterId"));
        put(r, "unit", "克".equals(s(g, "unitName")) ? "1" : "2"); // the unit code: 1 grams, 2 a count
        put(r, "signUp", d(g, "maxDosage"));
        put(r, "isEnough", d(g, "repertory") > 0);
        put(r, "ifLackRepertory", d(g, "repertory") > 0 ? 1 : 0); // DrugsBean: 1 in stock, 0 lacking
        put(r, "drugsType", d(g, "repertory") > 0 ? 0 : 1); // DrugsBean status: 0 fine, 1 out of stock (as checkDrugs' type)
        put(r, "retailSale", 1);
        put(r, "retailUnit", s(g, "unitName"));
        put(r, "name", s(g, "drugName"));
        return r;
    }

    /**
     * Works out a booking's fees from the store's prices: drugs = sum(price x dose) x count for
     * herbal lines (price x count for patent/hospital lines), handling = handling price x count,
     * total = drugs + handling + service fee (ratio) + consultation fee + carriage: the lines of
     * the charge sheet (a walk-in registration fee is kept apart).
     */
    private void price(JsonObject b) {
        JsonObject p = pharmacy(s(b, "tisanesCenterId"));
        double count = Math.max(1, d(b, "count"));
        double perDose = 0, lines = 0, weight = 0;
        for (JsonObject g : objs(a(b, "drugList"))) {
            JsonObject sd = drugAt(p, s(g, "drugId"), s(g, "drugName"));
            if (sd == null) sd = anyDrug(s(g, "drugId"));
            double price = sd != null ? d(sd, "retailPrice") : d(g, "retailPrice");
            put(g, "retailPrice", price);
            if (sd != null && !g.has("unitName")) put(g, "unitName", s(sd, "unitName"));
            if (d(b, "prescriptionType") >= 2) { // hospital preparations at the buying price, as the prescribing screen prices them
                lines += (d(b, "prescriptionType") == 3 && sd != null ? d(sd, "buyingPrice") : price) * Math.max(1, d(g, "count"));
            } else {
                perDose += price * d(g, "dosage");
                weight += d(g, "dosage");
            }
        }
        double drugFee = round2(perDose * count + lines);
        JsonObject h = handle(p, s(b, "handleId"));
        double handleFee = h == null ? 0 : round2(d(h, "price") * count);
        put(b, "drugFee", drugFee);
        put(b, "handleFee", handleFee);
        put(b, "allWeight", weight * count);
        if (h != null) put(b, "handleTypeName", s(h, "handleTypeName"));
        if (p != null) put(b, "tisanesCenterName", s(p, "tisanesCenterName"));
        put(b, "totalFee", round2(drugFee + handleFee + d(b, "ratio") + d(b, "diagnosisFee") + d(b, "carriage")));
        if (!b.has("diagnoseRecordId")) put(b, "diagnoseRecordId", s(b, "bookingFormId"));
        if (!b.has("orderId")) put(b, "orderId", st.newId());
    }

    private JsonObject booking(String id) {
        JsonObject b = st.find("bookings", "bookingFormId", id);
        if (b == null) b = st.find("bookings", "orderId", id);
        if (b == null) throw err(10018, "订单不存在");
        return b;
    }

    // ================================================================ A. account

    private void account(StubServer s) {
        s.on("cdp/rest/token/appAccessTokenService/app/getUserAccessToken", r -> "token-" + r.s("userId") + "-" + st.newId());

        s.on(U + "getVerificationCode", r -> {
            if (!r.has("phone")) throw err(10004, "请输入手机号");
            String type = r.s("verificationCodeType");
            if (type.equals("1") && byPhone(r.s("phone")) != null) throw err(10014, "该手机号已注册");
            st.sendCode(r.s("phone"), type);
            return "验证码发送成功";
        });
        s.on(U + "getVerificationCodeAndCheckPhone", r -> {
            if (byPhone(r.s("phone")) != null) throw err(10014, "该手机号已注册");
            st.sendCode(r.s("phone"), "change");
            return "验证码发送成功";
        });
        s.on(U + "getUser", r -> {
            JsonObject d = byPhone(r.s("phone"));
            if (d == null) throw err(10010, "该账号不存在，请先注册");
            if (r.s("appLoginType").equals("1")) {
                st.checkCode(r.s("phone"), r.s("verificationCode"), "2", "");
            } else if (s(d, "password").isEmpty() || !s(d, "password").equals(r.s("password"))) {
                throw err(10012, "密码错误");
            }
            if (r.has("registerId")) put(d, "registerId", r.s("registerId"));
            put(d, "online", 1);
            return loginInfo(d);
        });
        s.on(U + "verifyVerificationCode", r -> {
            if (byPhone(r.s("phone")) != null) throw err(10014, "该手机号已注册");
            st.peekCode(r.s("phone"), r.s("verificationCode"), "1");
            return r.s("verificationCode");
        });
        s.on(U + "addAppDoctor", r -> {
            if (byPhone(r.s("phone")) != null) throw err(10014, "该手机号已注册");
            st.checkCode(r.s("phone"), r.s("verificationCode"), "1");
            String id = st.newId();
            String division = r.s("division");
            JsonObject d = o("doctorId", id, "userId", st.newId(), "doctorNo", "DN" + id, "phone", r.s("phone"),
                    "contactsPhone", r.s("phone"), "password", "", "passwordStatus", 2, "STATUS", 4,
                    "doctorName", r.s("name"), "sex", r.s("sex"), "headSculpture", r.s("headImageUrl"),
                    "division", dictCode("ZFCLOUD_DOCTOR_DIVISION", division), "divisionName", dictName("ZFCLOUD_DOCTOR_DIVISION", division),
                    "titleName", dictName("ZFCLOUD_DOCTOR_TITLE", r.s("titleName")), "titleCode", dictCode("ZFCLOUD_DOCTOR_TITLE", r.s("titleName")),
                    "occupationStartDate", r.s("occupationStartDate"), "practicePlace", r.s("practicePlace"),
                    "practiceDistrict", r.s("practiceDistrict"), "areasExpertise", r.s("areasExpertise"), "registerId", r.s("registerId"),
                    "consultationFees", "0", "diagnosis", 0.0, "diagnosisOn", 0, "income", 1, "interrogationStatus", "0",
                    "defaultProfitMultiples", 1.0, "iMDefaultAccount", "d" + id, "iMDefaultPassword", "im" + id,
                    "diagnosePrescriptionCoefficient", 10, "zcyCoefficient", 5, "hospitalPreparationCoefficient", 5,
                    "boundClinics", new JsonArray(), "templates", new JsonArray());
            st.t("doctors").add(d);
            StubServer.log("registered doctor " + id + " " + r.s("phone"));
            return loginInfo(d);
        });
        s.on(U + "appSettingPassword", r -> {
            JsonObject d = doctor(r);
            if (r.s("password").length() < 6) throw err(10004, "密码至少6位");
            put(d, "password", r.s("password"));
            put(d, "passwordStatus", 1);
            return ok();
        });
        s.on(U + "appUpdateDoctorPassword", r -> {
            JsonObject d = doctor(r);
            if (!r.s("oldPhone").equals(s(d, "phone")) && !r.s("oldPhone").equals(s(d, "contactsPhone"))) throw err(10015, "手机号不正确");
            st.checkCode(r.s("oldPhone"), r.s("code"), "3");
            put(d, "password", r.s("password"));
            put(d, "passwordStatus", 1);
            return ok();
        });
        s.on(AU + "appUpdatePassword", r -> {
            JsonObject d = byPhone(r.s("phone"));
            if (d == null) throw err(10010, "该账号不存在");
            st.checkCode(r.s("phone"), r.s("verificationCode"), "", "3");
            put(d, "password", r.s("password"));
            put(d, "passwordStatus", 1);
            return ok();
        });
        s.on(U + "appUpdatePhone", r -> {
            JsonObject d = doctor(r);
            if (!r.s("oldPhone").equals(s(d, "phone"))) throw err(10015, "原手机号不正确");
            if (byPhone(r.s("phone")) != null) throw err(10014, "该手机号已注册");
            st.checkCode(r.s("phone"), r.s("code"), "change");
            put(d, "phone", r.s("phone"));
            put(d, "contactsPhone", r.s("phone"));
            return "手机号修改成功";
        });
        s.on(U + "appLogOut", r -> {
            put(doctor(r), "online", 0);
            return ok();
        });
        // Uploads: the app's uploadImage (one part) and the older appUploadImg (head photo / ID photos).
        s.on(U + "appUploadImg", r -> {
            if (r.files.isEmpty()) throw err(10004, "没有上传文件");
            StubServer.Upload f = r.files.get(0);
            return o("returnImage", st.saveFile(f.fileName, f.bytes));
        });
        s.on(AU + "appUploadImg", r -> {
            if (r.files.isEmpty()) throw err(10004, "没有上传文件");
            JsonObject res = new JsonObject();
            // Each path is answered under its part's name; the signature part extendField1 as signatureImg (AuthenticationRequest1).
            for (StubServer.Upload f : r.files) put(res, f.field == null ? "returnImage" : "extendField1".equals(f.field) ? "signatureImg" : f.field, st.saveFile(f.fileName, f.bytes));
            return res;
        });
        s.on(U + "appDoctorAudit", r -> {
            JsonObject d = doctor(r);
            for (String k : new String[]{"cardFaceA", "cardFaceB", "signatureImg"}) {
                if (!r.has(k)) throw err(10004, "请上传完整的认证资料");
            }
            update(d, r, "cardFaceA", "cardFaceB", "signatureImg", "practicePlace", "professionalCertificate");
            put(d, "STATUS", 2);
            return ok();
        });
        s.on(AU + "appDoctorUpdate", r -> {
            JsonObject d = doctor(r);
            update(d, r, "doctorName", "sex", "cardNo", "practicePlace", "titleCode", "titleName", "areasExpertise",
                    "division", "remark", "headSculpture");
            if (r.has("division")) put(d, "divisionName", dictName("ZFCLOUD_DOCTOR_DIVISION", r.s("division")));
            return ok();
        });
        s.on(AU + "getDoctorInfo", r -> {
            JsonObject d = doctor(r);
            JsonObject u = bean(d, "professionalCertificate", "headSculpture", "cardFaceB", "cardFaceA", "practicePlace",
                    "detailsAddress", "consultationFees", "areasExpertise", "cardNo", "contactsPhone", "division", "divisionName",
                    "titleName", "titleCode", "sex", "clinicName", "doctorId", "doctorNo", "doctorName", "clinicId", "userId",
                    "remark", "defaultProfitMultiples", "shippingTemplate", "occupationStartDate", "clinicNo", "doctorType");
            put(u, "STATUS", s(d, "STATUS"));
            return u;
        });
        s.on(U + "appGetDoctorInfo", r -> {
            JsonObject d = doctor(r);
            JsonObject m = bean(d, "remark", "characteristicTherapy", "areasExpertise", "headSculpture", "doctorId",
                    "divisionName", "titleName", "practicePlace", "doctorName");
            JsonArray skills = new JsonArray();
            for (String x : s(d, "areasExpertise").split(",")) { // skill codes (the app's assets/characteristic.json); free text passes as is
                if (!x.trim().isEmpty()) skills.add(o("dictName", dictName("DOCTOR_SKILL", x.trim()), "dictId", dictCode("DOCTOR_SKILL", x.trim()), "dictLevel", 1, "dictParentId", ""));
            }
            put(m, "areasExpertiseList", skills);
            return m;
        });
        s.on(U + "updateDoctorInfo", r -> {
            update(doctor(r), r, "areasExpertise", "remark", "characteristicTherapy");
            return ok();
        });
        s.on(U + "appSendFeedback", r -> {
            if (!r.has("feedbackContent")) throw err(10004, "请输入反馈内容");
            st.t("feedbacks").add(o("feedbackId", st.newId(), "userId", r.s("userId"), "feedbackContent", r.s("feedbackContent"),
                    "feedbackFrom", r.s("feedbackFrom"), "feedbackImage", r.s("feedbackImage"), "createDate", now()));
            return ok();
        });
        s.on(BD + "getPracticePlaceList", r -> page(filter(st.t("hospitals"), h -> like(s(h, "practicePlaceAdrees"), r.s("practicePlaceAdrees"))
                && (like(s(h, "practicePlaceName"), r.s("matchContext")))), r));
        s.on(BD + "getBaseDataListByCode", r -> a(st.seed.getAsJsonObject("dictionaries"), r.s("baseCode")));
    }

    // ================================================================ B. home, mine, income, orders

    private void mine(StubServer s) {
        s.on(BD + "queryDoctorInfo", r -> {
            JsonObject d = doctor(r);
            String date = r.s("searchDate");
            List<JsonObject> bs = filter(st.t("bookings"), b -> s(d, "doctorId").equals(s(b, "doctorId"))
                    && day(l(b, "createDate")).startsWith(date));
            JsonObject u = bean(d, "headSculpture", "interrogationStatus", "signatureImg", "cardFaceA", "cardFaceB",
                    "doctorName", "practicePlace");
            put(u, "status", (int) d(d, "STATUS"));
            put(u, "buyCount", filter(bs, b -> d(b, "orderStatus") == 0).size()); // to pay (待购药), as the home header reads it
            put(u, "unBuyCount", filter(bs, this::paid).size());
            put(u, "allSufferer", archivesOf(s(d, "doctorId")).size());
            put(u, "boundDoctorStatus", a(d, "boundClinics").size() > 0 ? 1 : 0);
            put(u, "income", (int) d(d, "income"));
            put(u, "diagnosis", d(d, "diagnosis"));
            put(u, "diagnosisOn", (int) d(d, "diagnosisOn"));
            put(u, "consultationFees", d(d, "consultationFees"));
            return u;
        });
        // the newest published version (table appVersions)
        s.on(BD + "queryAppVersionInfo", r -> st.t("appVersions").stream().max(Comparator.comparingDouble((JsonObject v) -> d(v, "versionCode"))).orElse(null));
        s.on("rest/api/h5/wechatMessage/wechatMessageService/createQR", r -> {
            JsonObject d = doctor(r);
            JsonObject m = bean(d, "titleName", "remark", "practicePlace", "clinicName", "doctorName");
            put(m, "division", s(d, "divisionName"));
            put(m, "headImageUrl", s(d, "headSculpture"));
            put(m, "qrcode", server.baseUrl() + "page/invite.html?doctorId=" + s(d, "doctorId"));
            put(m, "invalidTime", day(now() + 30L * 24 * 3600 * 1000));
            return m;
        });
        s.on(U + "appQueryDoctorBankInfo", r -> {
            JsonObject b = bean(doctor(r), "bankAccount", "bankName", "nickname", "wxOpenid", "cardNo", "doctorId");
            if (s(b, "wxOpenid").isEmpty()) { // no WeChat bound: the app reads an absent openid/nickname as unbound
                b.remove("nickname");
                b.remove("wxOpenid");
            }
            if (s(b, "bankAccount").isEmpty()) { // likewise no bank card
                b.remove("bankAccount");
                b.remove("bankName");
            }
            return b;
        });
        s.on(U + "appDoctorBindBank", r -> {
            JsonObject d = doctor(r);
            put(d, "bankAccount", r.s("bankAccount"));
            put(d, "bankName", r.s("bankName"));
            return ok();
        });
        s.on(U + "appDoctorBindWX", r -> {
            JsonObject d = doctor(r);
            put(d, "nickname", r.s("nickname"));
            put(d, "wxOpenid", r.s("wxOpenid"));
            return ok();
        });
        s.on(U + "appQueryDoctorIncome", r -> {
            JsonObject d = doctor(r);
            double total = income(d, "");
            return o("accumulatedIncome", total, "withdrawableIncome", round2(total - withdrawn(d)));
        });
        s.on(U + "appQueryDoctorIncomeInfo", r -> {
            JsonObject d = doctor(r);
            Map<String, double[]> months = new LinkedHashMap<>();
            List<JsonObject> bs = filter(st.t("bookings"), b -> s(d, "doctorId").equals(s(b, "doctorId")) && paid(b));
            bs.sort(Comparator.comparingLong((JsonObject b) -> l(b, "payDatetime")).reversed());
            for (JsonObject b : bs) {
                double[] m = months.computeIfAbsent(day(l(b, "payDatetime")).substring(0, 7), k -> new double[3]);
                m[0] += d(b, "diagnosisFee");
                m[1] += d(b, "ratio");
                m[2] += d(b, "registrationFee");
            }
            List<JsonObject> rows = new ArrayList<>();
            months.forEach((k, m) -> rows.add(o("time", k, "consultingIncome", String.valueOf(round2(m[0])),
                    "programmeIncome", String.valueOf(round2(m[1])), "medicalIncome", String.valueOf(round2(m[2])),
                    "totalRevenue", String.valueOf(round2(m[0] + m[1] + m[2])), "orderStatus", "已结算")));
            return page(rows, r);
        });
        s.on(OR + "queryDoctorOrderList", r -> {
            JsonObject d = doctor(r);
            String type = r.s("payType");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : st.t("bookings")) {
                if (!s(d, "doctorId").equals(s(b, "doctorId")) || !paid(b) || !day(l(b, "payDatetime")).startsWith(r.s("dateTime"))) continue;
                String[] fees = {"registrationFee", "diagnosisFee", "ratio"}; // payType 0 医事服务费, 1 咨询服务费, 2 方案流水
                for (int i = 0; i < fees.length; i++) {
                    if (d(b, fees[i]) <= 0 || !(type.isEmpty() || type.equals(String.valueOf(i)))) continue;
                    JsonObject p = patient(s(b, "suffererId"));
                    rows.add(o("payType", i, "feeType", 1, "suffererName", p == null ? "" : s(p, "suffererName"),
                            "createDate", l(b, "payDatetime"), "defaultDrugFee", String.valueOf(d(b, fees[i]))));
                }
            }
            return o("dateList", page(rows, r));
        });
        s.on(U + "doDoctorWithdrawal", r -> {
            JsonObject d = doctor(r);
            double amount = r.d("paymentAmount");
            if (amount <= 0) throw err(10004, "请输入提现金额");
            if (amount > round2(income(d, "") - withdrawn(d))) throw err(10016, "可提现余额不足");
            boolean wx = r.s("payMode").equals("1");
            if (wx ? !r.has("bankAccount") : s(d, "bankAccount").isEmpty()) throw err(10032, wx ? "请先绑定微信" : "请先绑定银行卡");
            st.checkCode(s(d, "contactsPhone"), r.s("code"), "4");
            st.t("withdrawals").add(o("withdrawalId", st.newId(), "userId", s(d, "userId"), "paymentAmount", String.valueOf(amount),
                    "payMode", r.s("payMode"), "accountName", r.s("accountName"), "bankAccount", wx ? r.s("bankAccount") : s(d, "bankAccount"),
                    "modeText", wx ? "微信" : "银行卡", "status", "3", "statusText", "已到账",
                    "createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()))); // shown as sent
            return ok();
        });
        s.on(U + "queryDoctorWithdrawal", r -> {
            List<JsonObject> l = filter(st.t("withdrawals"), w -> r.s("userId").equals(s(w, "userId")));
            l.sort(Comparator.comparing((JsonObject w) -> s(w, "createDate")).reversed());
            return page(l, r);
        });
        s.on(TI + "queryClinicList", r -> {
            JsonObject d = doctor(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : filter(st.t("clinics"), c -> like(s(c, "clinicName"), r.s("clinicName")))) {
                JsonObject x = c.deepCopy();
                put(x, "ifBound", a(d, "boundClinics").contains(new com.google.gson.JsonPrimitive(s(c, "clinicId"))) ? 1 : 0);
                l.add(x);
            }
            return l;
        });
        s.on(TI + "getBoundTisanesCenter", r -> {
            JsonObject d = doctor(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement id : a(d, "boundClinics")) {
                JsonObject c = st.find("clinics", "clinicId", id.getAsString());
                if (c != null && like(s(c, "clinicName"), r.s("clinicName"))) {
                    JsonObject x = c.deepCopy();
                    put(x, "ifBound", 1);
                    l.add(x);
                }
            }
            return l;
        });
        s.on(TI + "appBoundTisanesCenter", r -> {
            JsonObject d = doctor(r);
            JsonObject c = st.get("clinics", "clinicId", r.s("clinicId"), 10019, "诊所不存在");
            JsonArray bound = a(d, "boundClinics");
            if (bound.contains(new com.google.gson.JsonPrimitive(r.s("clinicId")))) throw err(10020, "已绑定该诊所");
            bound.add(r.s("clinicId"));
            put(d, "boundClinics", bound);
            put(d, "clinicId", s(c, "clinicId"));
            put(d, "clinicName", s(c, "clinicName"));
            put(d, "clinicNo", s(c, "clinicNo"));
            return ok();
        });
        s.on(TI + "relieveBoundTisanesCenter", r -> {
            JsonObject d = doctor(r);
            JsonArray bound = a(d, "boundClinics");
            if (!bound.remove(new com.google.gson.JsonPrimitive(r.s("clinicId")))) throw err(10021, "未绑定该诊所");
            put(d, "boundClinics", bound);
            if (r.s("clinicId").equals(s(d, "clinicId"))) {
                put(d, "clinicId", "");
                put(d, "clinicName", "");
                put(d, "clinicNo", "");
            }
            return ok();
        });
        s.on(U + "appUpdateDoctorDiagnosis", r -> {
            JsonObject d = doctor(r);
            if (r.has("income")) put(d, "income", r.i("income", 0));
            if (r.has("diagnosisOn")) put(d, "diagnosisOn", r.i("diagnosisOn", 0));
            if (r.has("diagnosis")) {
                if (r.d("diagnosis") < 0) throw err(10004, "诊费不能为负");
                put(d, "diagnosis", r.d("diagnosis"));
                put(d, "consultationFees", r.s("diagnosis"));
            }
            return ok();
        });
        s.on(AU + "doctorOnlineSwitch", r -> {
            JsonObject d = doctor(r);
            put(d, "interrogationStatus", s(d, "interrogationStatus").equals("1") ? "0" : "1");
            return ok();
        });
        s.on(U + "getDoctorSetting", r -> {
            JsonObject d = doctor(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : objs(a(d, "templates"))) {
                JsonObject form = st.find("inquiryForms", "diagnosisTemplateId", s(t, "templateId"));
                JsonObject x = t.deepCopy();
                put(x, "diagnosisTemplateContent", form == null ? "" : s(form, "diagnosisTemplateContent"));
                put(x, "subjectCount", form == null ? 0 : a(form, "subjectList").size());
                l.add(x);
            }
            return o("templateList", l);
        });
        s.on(U + "updateDoctorSetting", r -> {
            JsonObject d = doctor(r);
            st.get("inquiryForms", "diagnosisTemplateId", r.s("templateId"), 10022, "问诊单不存在");
            for (JsonObject t : objs(a(d, "templates"))) {
                if (s(t, "doctorTemplateId").equals(r.s("doctorTemplateId"))) {
                    put(t, "templateId", r.s("templateId"));
                    return ok();
                }
            }
            throw err(10022, "模板不存在");
        });
        // Orders of a booking (charge sheet, order info).
        s.on(AOR + "appGetOrderList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : filter(st.t("bookings"), b -> r.s("bookingFormId").equals(s(b, "bookingFormId")))) l.add(orderDetail(b));
            return l;
        });
        s.on(AOR + "appGetOrder", r -> orderDetail(booking(r.s("orderId"))));
        s.on(AOR + "appPayOrderDetails", r -> {
            JsonObject b = booking(r.s("bookingFormId"));
            JsonObject p = patient(s(b, "suffererId"));
            return o("age", p == null ? "" : s(p, "age"), "sex", p == null ? "" : s(p, "sex"), "phone", p == null ? "" : s(p, "phone"),
                    "suffererName", p == null ? "" : s(p, "suffererName"), "createDate", l(b, "createDate"),
                    "defaultDrugFeeSum", d(b, "drugFee"), "registrationFeeSum", d(b, "registrationFee") + d(b, "diagnosisFee"),
                    "djFeeSum", d(b, "handleFee"), "carriageSum", d(b, "carriage"), "bookingFormSum", d(b, "totalFee"),
                    "payURL", server.baseUrl() + "page/pay.html?orderId=" + s(b, "orderId"));
        });
    }

    private double income(JsonObject d, String month) {
        double sum = 0;
        for (JsonObject b : st.t("bookings")) {
            if (s(d, "doctorId").equals(s(b, "doctorId")) && paid(b) && day(l(b, "payDatetime")).startsWith(month)) {
                sum += d(b, "diagnosisFee") + d(b, "ratio") + d(b, "registrationFee");
            }
        }
        return round2(sum);
    }

    private double withdrawn(JsonObject d) {
        double sum = 0;
        for (JsonObject w : st.t("withdrawals")) if (s(d, "userId").equals(s(w, "userId"))) sum += d(w, "paymentAmount");
        return sum;
    }

    private JsonObject orderDetail(JsonObject b) {
        JsonObject p = patient(s(b, "suffererId"));
        JsonObject m = o("orderId", s(b, "orderId"), "createDate", l(b, "createDate"), "orderType", (int) Math.max(1, d(b, "prescriptionType")),
                "orderStatus", (int) d(b, "orderStatus"), "orderSum", String.valueOf(d(b, "totalFee")), "ratio", String.valueOf(d(b, "ratio")),
                "registrationFee", String.valueOf(d(b, "registrationFee")), "defaultDrugFee", String.valueOf(d(b, "drugFee")),
                "carriage", String.valueOf(d(b, "carriage")), "payShow", s(b, "payShow"), "remark", s(b, "remark"),
                "directions", s(b, "directions"), "medicalDiagnosisName", s(b, "medicalDiagnosisName"),
                "tisanesCenterId", s(b, "tisanesCenterId"), "tisanesCenterName", s(b, "tisanesCenterName"),
                "prescriptionId", s(b, "bookingFormId"), "drugListInfo", a(b, "drugList"), "drugType", s(b, "prescriptionType"));
        if (p != null) {
            put(m, "suffererName", s(p, "suffererName"));
            put(m, "sex", s(p, "sex"));
            put(m, "age", s(p, "age"));
            put(m, "phone", s(p, "phone"));
        }
        return m;
    }

    // ================================================================ C. patients and consults

    private void patients(StubServer s) {
        s.on(OR + "getDoctorSufferer", r -> {
            JsonObject d = doctor(r);
            List<JsonObject> all = archivesOf(s(d, "doctorId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, r)) rows.add(sufferer(x));
            return o("suffererCount", all.size(), "suffererList", rows,
                    "toPay", filter(all, x -> inCategory(x, "3", true)).size(),
                    "toArrange", filter(all, x -> inCategory(x, "2", true)).size(),
                    "toVisit", filter(all, x -> inCategory(x, "1", true)).size());
        });
        s.on(SU + "getDoctorSuffererList", r -> {
            JsonObject d = doctor(r);
            String month = day(now()).substring(0, 7);
            List<JsonObject> all = filter(archivesOf(s(d, "doctorId")), x -> matches(x, r)
                    && (r.s("sufferType").isEmpty() || r.s("sufferType").equals("0") || r.s("sufferType").equals(s(x, "sufferType")))
                    && inCategory(x, r.s("orderStatType"), false));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, r)) rows.add(sufferer(x));
            return o("suffererCount", all.size(), "suffererList", rows,
                    "addSuffererCount", filter(all, x -> day(l(x, "createDate")).startsWith(month)).size());
        });
        s.on(OR + "getTaiyakiDoctorServeData", r -> {
            List<JsonObject> all = filter(archivesOf(s(doctor(r), "doctorId")), x -> inCategory(x, r.s("orderStatType"), true));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, r)) rows.add(sufferer(x));
            return o("taiyakiDoctorServeList", rows, "taiyakiDoctorServeCount", all.size(), "allDoctorServeCount",
                    filter(archivesOf(s(doctor(r), "doctorId")), x -> inCategory(x, r.s("orderStatType"), false)).size());
        });
        s.on(OR + "getAllDoctorServeData", r -> {
            List<JsonObject> all = filter(archivesOf(s(doctor(r), "doctorId")), x -> inCategory(x, r.s("orderStatType"), false) && matches(x, r));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : page(all, r)) rows.add(sufferer(x));
            return o("allDoctorServeList", rows, "allDoctorServeCount", all.size());
        });
        s.on(SU + "getSuffererList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject x : archivesOf(s(doctor(r), "doctorId"))) {
                if (matches(x, r) && (r.s("sufferType").isEmpty() || r.s("sufferType").equals("0") || r.s("sufferType").equals(s(x, "sufferType")))) {
                    rows.add(sufferer(x));
                }
            }
            return page(rows, r);
        });
        s.on(SU + "selectDoctorSignature", r -> {
            JsonObject x = archive(r);
            JsonObject p = patient(s(x, "suffererId"));
            List<JsonObject> bs = bookingsOf(s(x, "suffererArchivesId"));
            JsonObject m = o("suffererId", s(x, "suffererId"), "suffererArchivesId", s(x, "suffererArchivesId"),
                    "name", s(x, "name"), "sex", (int) d(x, "sex"), "age", (int) d(x, "age"), "ageUnit", s(x, "ageUnit"),
                    "status", (int) d(x, "status"), "consultType", (int) d(x, "consultType"),
                    "payCount", filter(bs, this::paid).size(), "nomber", bs.size(), "ifClinic", bs.isEmpty() ? 0 : 1);
            if (p != null) {
                put(m, "IMDefaultAccount", s(p, "IMDefaultAccount"));
                put(m, "headimgurl", s(p, "headimgurl"));
                put(m, "nickname", s(p, "nickname"));
            }
            if (!bs.isEmpty()) {
                put(m, "bookingFormId", s(bs.get(0), "bookingFormId"));
                put(m, "bookFromId", s(bs.get(0), "bookingFormId"));
                put(m, "bookingFormNo", s(bs.get(0), "bookingFormNo"));
            }
            return m;
        });
        s.on(SU + "querySuffererInfo", r -> {
            JsonObject x = archive(r);
            JsonObject p = patient(s(x, "suffererId"));
            List<JsonObject> bs = bookingsOf(s(x, "suffererArchivesId"));
            JsonObject arch = x.deepCopy();
            put(arch, "lastUpdateDate", s(x, "lastUpdateDate").isEmpty() ? s(x, "createDate") : s(x, "lastUpdateDate"));
            JsonObject m = o("suffererId", s(x, "suffererId"), "returnTime", l(x, "returnTime"), "suffererArchives", arch,
                    "buyMedicine", String.valueOf(filter(bs, this::paid).size()), "consultations", String.valueOf(bs.size()));
            if (p != null) {
                put(m, "phone", s(p, "phone"));
                put(m, "nickname", s(p, "nickname"));
                put(m, "headimgurl", s(p, "headimgurl"));
            }
            return m;
        });
        s.on(SU + "updateSuffererCase", r -> {
            JsonObject x = archive(r);
            update(x, r, "medicalRecord", "habit", "imgUrl");
            put(x, "lastUpdateDate", now());
            return ok();
        });
        s.on(SU + "querySuffererCase", r -> {
            JsonObject x = archive(r);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : bookingsOf(s(x, "suffererArchivesId"))) {
                JsonArray drugs = new JsonArray();
                for (JsonObject g : objs(a(b, "drugList"))) drugs.add(o("drugName", s(g, "drugName"), "dosage", d(g, "dosage"), "unit", s(g, "unitName")));
                l.add(o("bookingFormId", s(b, "bookingFormId"), "diagnoseRecordId", s(b, "diagnoseRecordId"), "createDate", l(b, "createDate"),
                        "medicalDiagnosisName", s(b, "medicalDiagnosisName"), "remark", s(b, "remark"), "caseImage", s(x, "imgUrl"),
                        "directions", s(b, "directions"), "drugList", drugs, "drugListCount", String.valueOf(drugs.size()),
                        "orderStatus", s(b, "orderStatus"), "regSource", (int) d(b, "regSource"), "handleTypeName", s(b, "handleTypeName")));
            }
            return l;
        });
        s.on(SU + "getDiagnoseDetails", r -> {
            JsonObject b = booking(r.s("diagnoseArchivesId"));
            List<JsonObject> answers = new ArrayList<>();
            for (JsonObject q : objs(a(b, "inquiryAnswers"))) {
                JsonArray children = new JsonArray();
                for (JsonObject an : objs(a(q, "diagnosisAnswerList"))) {
                    if (!s(an, "ifSelected").equals("0")) children.add(o("optiontContent", s(an, "optiontContent").isEmpty() ? s(an, "answerCentent") : s(an, "optiontContent")));
                }
                answers.add(o("subjectName", s(q, "subjectName"), "subjectType", s(q, "subjectType"), "childrenList", children));
            }
            return o("answerList", answers, "bookingFormId", s(b, "bookingFormId"), "medicalDiagnosisName", s(b, "medicalDiagnosisName"));
        });
        s.on(SU + "donateSuffererConsult", r -> {
            JsonObject x = archive(r);
            put(x, "giftConsults", (int) d(x, "giftConsults") + 1);
            put(x, "consultType", r.i("consultType", (int) d(x, "consultType")));
            put(x, "status", 1);
            return ok();
        });
        s.on(SU + "overConsult", r -> {
            JsonObject x = archive(r);
            put(x, "status", 0);
            put(x, "overRebate", r.s("overRebate"));
            return ok();
        });
        s.on(U + "offLinePush", r -> {
            st.t("pushes").add(o("doctorId", r.s("doctorId"), "suffererId", r.s("suffererId"), "suffererArchivesId", r.s("suffererArchivesId"),
                    "msgType", r.s("msgType"), "type", r.s("type"), "createDate", now()));
            return ok();
        });
        s.on(PR + "queryOpenPrescriptionHis", r -> openPrescription(booking(r.s("bookingFormId"))));
        s.on(PR + "getBookingFormDetails", r -> hospitalPrescription(booking(r.s("bookingFormId"))));
        s.on(OR + "orderInvalid", r -> {
            JsonObject b = booking(r.s("orderId"));
            if (d(b, "orderStatus") != 0) throw err(10023, "订单已支付，不能作废");
            put(b, "orderStatus", -2);
            restock(b, 1);
            return ok();
        });
        s.on(PR + "getOpenPrescriptionCount", r -> {
            List<JsonObject> bs = filter(st.t("bookings"), b -> s(doctor(r), "doctorId").equals(s(b, "doctorId")) && d(b, "orderStatus") >= 0);
            int bought = filter(bs, this::paid).size();
            return o("sumCount", bs.size(), "purchasedCount", bought, "noPurchasedCount", bs.size() - bought);
        });
        s.on(PR + "getOpenPrescriptionList", r -> {
            String doctorId = s(doctor(r), "doctorId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : newestFirst(st.t("bookings"))) {
                if (!doctorId.equals(s(b, "doctorId"))) continue;
                if (r.s("status").equals("1") && d(b, "orderStatus") != 0) continue;
                if (r.s("status").equals("2") && !paid(b)) continue;
                JsonObject p = patient(s(b, "suffererId"));
                if (!like(p == null ? "" : s(p, "suffererName") + s(p, "phone"), r.s("matchContext"))
                        && !like(s(b, "medicalDiagnosisName"), r.s("matchContext"))) continue;
                l.add(openPrescription(b));
            }
            return page(l, r);
        });
        s.on(PR + "getOpenPrescriptionList2", r -> {
            String doctorId = s(doctor(r), "doctorId");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : newestFirst(st.t("bookings"))) {
                if (!doctorId.equals(s(b, "doctorId")) || a(b, "drugList").size() == 0) continue;
                if (r.has("suffererArchivesId") && !r.s("suffererArchivesId").equals(s(b, "suffererArchivesId"))) continue;
                // the app asks for "2" (granules) or "1" (the decocted herbs: 代煎 and 自煎)
                String code = handleType(b), kind = code.equals("2") ? "2" : code.equals("1") || code.equals("3") ? "1" : "";
                if (r.has("historyHandleType") && !r.s("historyHandleType").equals(kind)) continue;
                l.add(openPrescription(b));
            }
            return page(l, r);
        });
        // Diagnosis lists by baseCodeValue: 1 the medicine library, 3 the smart-diagnosis systems, 5 the doctor's case records.
        s.on(DG + "appGetDiagnoseList", r -> {
            switch (r.s("baseCodeValue")) {
                case "1":
                    return a(st.seed, "medicineLibrary");
                case "3":
                    return a(st.seed, "symptomSystems");
                default:
                    return page(caseRecords(r), r);
            }
        });
    }

    private static List<JsonObject> newestFirst(List<JsonObject> l) {
        List<JsonObject> c = new ArrayList<>(l);
        c.sort(Comparator.comparingLong((JsonObject b) -> l(b, "createDate")).reversed());
        return c;
    }

    private boolean matches(JsonObject arch, Req r) {
        String q = r.has("matchContext") ? r.s("matchContext") : r.s("searchParam");
        JsonObject p = patient(s(arch, "suffererId"));
        return like(s(arch, "name") + " " + (p == null ? "" : s(p, "suffererName") + " " + s(p, "phone")), q);
    }

    /** The archive named by suffererArchivesId, or the doctor's archive of suffererId; 10013 when none. */
    private JsonObject archive(Req r) {
        JsonObject x = st.find("archives", "suffererArchivesId", r.s("suffererArchivesId"));
        if (x == null && r.has("suffererId")) {
            for (JsonObject a : st.t("archives")) {
                if (s(a, "suffererId").equals(r.s("suffererId")) && (!r.has("doctorId") || s(a, "doctorId").equals(r.s("doctorId")))) x = a;
            }
        }
        if (x == null) throw err(10013, "患者不存在");
        return x;
    }

    private String handleType(JsonObject b) {
        JsonObject h = handle(pharmacy(s(b, "tisanesCenterId")), s(b, "handleId"));
        return h == null ? "" : s(h, "handleType");
    }

    private List<JsonObject> caseRecords(Req r) {
        String q = r.has("searchParam") ? r.s("searchParam") : r.s("searchDataParam");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : newestFirst(st.t("bookings"))) {
            if (!r.s("doctorId").isEmpty() && !r.s("doctorId").equals(s(b, "doctorId"))) continue;
            if (r.has("suffererId") && !r.s("suffererId").equals(s(b, "suffererId"))) continue;
            if (s(b, "medicalDiagnosisName").isEmpty() && s(b, "medicalDiagnosisZh").isEmpty()) continue;
            if (!like(s(b, "medicalDiagnosisZh"), r.s("medicalDiagnosisZh"))) continue;
            JsonObject p = patient(s(b, "suffererId"));
            String name = p == null ? "" : s(p, "suffererName");
            if (!like(name + " " + (p == null ? "" : s(p, "phone")) + " " + s(b, "medicalDiagnosisName") + " " + s(b, "medicalDiagnosisZh") + " " + day(l(b, "createDate")), q)) continue;
            JsonObject prescription = o("prescriptionType", String.valueOf((int) Math.max(1, d(b, "prescriptionType"))), "drugList", a(b, "drugList"));
            l.add(o("diagnoseRecordId", s(b, "diagnoseRecordId"), "bookingFormId", s(b, "bookingFormId"), "suffererName", name,
                    "sex", p == null ? 0 : (int) d(p, "sex"), "phone", p == null ? "" : s(p, "phone"), "doctorId", s(b, "doctorId"),
                    "createDate", l(b, "createDate"), "create_date", l(b, "createDate"),
                    "medicalDiagnosisName", s(b, "medicalDiagnosisName"), "medicalDiagnosisZh", s(b, "medicalDiagnosisZh"),
                    "diagnoseResult", s(b, "medicalDiagnosisZh"), "orderStatus", (int) d(b, "orderStatus"),
                    "orderDetailStatus", (int) d(b, "orderStatus"), "orderEvaluateStatus", 0, "remark", s(b, "remark"),
                    "prescriptionDrugList", List.of(prescription)));
        }
        return l;
    }

    private JsonObject openPrescription(JsonObject b) {
        JsonObject p = patient(s(b, "suffererId"));
        JsonObject doc = st.find("doctors", "doctorId", s(b, "doctorId"));
        JsonObject m = pick(b, "bookingFormId", "orderId", "diagnoseRecordId", "suffererId", "suffererArchivesId", "doctorId",
                "count", "createDate", "days", "dayNumberCount", "dayNumberDosage", "dayNumberTimes", "directions", "remark", "therapy",
                "medicalDiagnosisName", "medicalDiagnosisZh", "handleId", "handleTypeName", "ratio", "carriage", "payShow", "allWeight");
        put(m, "orderStatus", (int) d(b, "orderStatus"));
        put(m, "clinicId", s(b, "tisanesCenterId"));
        put(m, "clinicName", s(b, "tisanesCenterName"));
        // the plan page shows sumFee - ratio as the drug fee and defaultDrugFee - carriage as the total
        put(m, "defaultDrugFee", d(b, "totalFee"));
        put(m, "djFee", d(b, "handleFee"));
        put(m, "diagnosis", d(b, "diagnosisFee"));
        put(m, "sumFee", round2(d(b, "drugFee") + d(b, "ratio")));
        put(m, "reg_source", (int) d(b, "regSource"));
        put(m, "returnTime", planDay(b, "returnTime"));
        // the app's handling ids: the herbal handlings (<6), 6 patent medicine, 7 hospital preparation
        int typeId = d(b, "prescriptionType") == 2 ? 6 : d(b, "prescriptionType") == 3 ? 7 : Integer.parseInt("0" + handleType(b));
        put(m, "handleTypeNameId", typeId);
        put(m, "handleTypeIdName", s(b, "handleTypeName"));
        // each drug carries its prescription's handling and dosing (the plan card and "open again" read them off its first drug)
        JsonArray rows = new JsonArray();
        for (JsonObject g : objs(a(b, "drugList"))) {
            JsonObject row = g.deepCopy();
            if (typeId < 6) { // herbs: one way of taking and one dose count for the whole prescription
                put(row, "directions", s(b, "directions"));
                put(row, "count", d(b, "count"));
            }
            for (String k : new String[]{"days", "dayNumberCount", "dayNumberTimes", "dayNumberDosage"}) put(row, k, d(b, k));
            for (String k : new String[]{"timesVolumeMl", "handleId"}) put(row, k, s(b, k));
            put(row, "handleTypeNameId", typeId);
            put(row, "gfflJson", s(b, "gfflType"));
            put(row, "decoction", s(g, "extendField1"));
            rows.add(row);
        }
        put(m, "drugList", rows);
        JsonArray lists = new JsonArray();
        lists.add(rows);
        put(m, "prescriptionList", lists);
        put(m, "signatureImg", doc == null ? "" : s(doc, "signatureImg"));
        // The courier's trace of a shipped plan, as the app parses it (LogisticsBean).
        if (b.has("logistics")) {
            put(m, "logisticsInfo", StubServer.GSON.toJson(o("success", true, "result", a(b, "logistics"))));
        }
        if (p != null) {
            put(m, "suffererName", s(p, "suffererName"));
            put(m, "sex", (int) d(p, "sex"));
            put(m, "age", (int) d(p, "age"));
            put(m, "ageUnit", s(p, "ageUnit"));
        }
        JsonObject addr = st.find("addresses", "suffererAddressId", s(b, "suffererAddressId"));
        if (addr != null) {
            put(m, "suffererAddress", pick(addr, "consigneeName", "consigneePhone", "suffererAddress", "ifFirst"));
            put(m, "shippingAddress", s(addr, "suffererAddress"));
            put(m, "detailsAddress", s(addr, "suffererAddress"));
        }
        return m;
    }

    private JsonObject hospitalPrescription(JsonObject b) {
        JsonObject p = patient(s(b, "suffererId"));
        JsonObject doc = st.find("doctors", "doctorId", s(b, "doctorId"));
        JsonObject pharmacy = pharmacy(s(b, "tisanesCenterId"));
        JsonArray drugs = new JsonArray();
        for (JsonObject g : objs(a(b, "drugList"))) {
            JsonObject sd = drugAt(pharmacy, s(g, "drugId"), s(g, "drugName"));
            JsonObject vo = sd == null ? new JsonObject() : o("buyingPrice", d(sd, "buyingPrice"), "retailPrice", d(sd, "retailPrice"),
                    "pack", s(sd, "pack"), "retailSale", 1, "retailUnit", s(sd, "unitName"), "tisanesDrugId", s(sd, "drugId"));
            JsonObject row = o("drugId", s(g, "drugId"), "drugName", s(g, "drugName"), "dosage", d(g, "dosage"), "dosageUnit", s(g, "unitName"),
                    "count", s(d(b, "prescriptionType") < 2 ? b : g, "count"), "countUnit", s(g, "unitName"), "drugVO", vo, "extendField1", s(g, "extendField1"),
                    "drugPrice", String.valueOf(sd == null ? d(g, "retailPrice") : d(sd, "retailPrice")));
            // each drug carries its prescription's handling and dosing (the plan card reads them off its first drug)
            for (String k : new String[]{"handleId", "days", "dayNumberCount", "dayNumberTimes", "dayNumberDosage", "timesVolumeMl"}) put(row, k, s(b, k));
            drugs.add(row);
        }
        JsonObject pres = pick(b, "tisanesCenterId", "tisanesCenterName", "handleId", "remark", "directions", "days",
                "dayNumberCount", "dayNumberDosage", "dayNumberTimes", "timesVolumeMl", "orderStatus", "gfflType");
        put(pres, "count", s(b, "count"));
        put(pres, "totalPrice", String.valueOf(round2(d(b, "drugFee") + d(b, "handleFee"))));
        put(pres, "prescriptionType", String.valueOf((int) Math.max(1, d(b, "prescriptionType"))));
        put(pres, "prescriptionDrugList", drugs);
        JsonObject record = pick(b, "bookingFormId", "diagnoseRecordId", "medicalDiagnosisZh", "medicalDiagnosisName", "mainSuit", "lookoverDiagnosis");
        put(record, "diagnosePrescriptionList", List.of(pres));
        put(record, "treatmentPrescriptionList", a(b, "treatmentPrescriptionList"));
        JsonObject m = pick(b, "bookingFormId", "bookingFormNo", "suffererId", "doctorId", "signatureStatus", "isPay");
        put(m, "returnTime", planDay(b, "returnTime"));
        put(m, "arrangeTime", planDay(b, "arrangeTime"));
        put(m, "registrationFee", s(b, "registrationFee").isEmpty() ? "0" : s(b, "registrationFee"));
        put(m, "createDate", day(l(b, "createDate")));
        put(m, "buyingPriceSum", d(b, "totalFee"));
        put(m, "regSource", s(b, "regSource"));
        put(m, "doctorName", doc == null ? "" : s(doc, "doctorName"));
        put(m, "signatureImg", doc == null ? "" : s(doc, "signatureImg"));
        put(m, "clinicName", doc == null ? "" : s(doc, "clinicName"));
        put(m, "diagnoseRecordVO", record);
        if (p != null) {
            JsonObject vo = pick(p, "suffererId", "suffererName", "sex", "age", "ageUnit", "phone", "address");
            put(vo, "suffererArchivesId", s(b, "suffererArchivesId"));
            put(m, "suffererVO", vo);
            put(m, "suffererName", s(p, "suffererName"));
        }
        return m;
    }

    // ================================================================ D. walk-in clinic

    private void clinic(StubServer s) {
        s.on(ASU + "getSuffererByNamePhone", r -> {
            for (JsonObject p : st.t("patients")) {
                if (s(p, "phone").equals(r.s("phone")) && (!r.has("suffererName") || s(p, "suffererName").equals(r.s("suffererName")))) return p;
            }
            throw err(10013, "未找到该患者");
        });
        s.on(ADS + "addBookForm", r -> {
            JsonObject d = doctor(r);
            JsonObject vo = r.b.has("suffererVO") && r.b.get("suffererVO").isJsonObject() ? r.b.getAsJsonObject("suffererVO") : new JsonObject();
            JsonObject p = st.find("patients", "suffererId", s(vo, "suffererId"));
            if (p == null) p = st.find("patients", "phone", s(vo, "phone"));
            if (p == null) {
                if (s(vo, "suffererName").isEmpty() || s(vo, "phone").isEmpty()) throw err(10004, "请填写患者姓名和手机号");
                p = o("suffererId", st.newId(), "ageUnit", "岁", "headimgurl", "", "nickname", s(vo, "suffererName"));
                st.t("patients").add(p);
            }
            for (String k : new String[]{"suffererName", "sex", "age", "phone", "address", "nativePlace", "occupation"}) {
                if (!s(vo, k).isEmpty()) put(p, k, s(vo, k));
            }
            put(p, "IMDefaultAccount", "s" + s(p, "suffererId"));
            JsonObject arch = archiveFor(d, p);
            String id = st.newId();
            JsonObject b = o("bookingFormId", id, "bookingFormNo", "BF" + id, "doctorId", s(d, "doctorId"), "suffererId", s(p, "suffererId"),
                    "suffererArchivesId", s(arch, "suffererArchivesId"), "regSource", r.i("regSource", 2), "regType", r.i("regType", 3),
                    "registrationFee", r.d("registrationFee"), "clinicId", r.has("clinicId") ? r.s("clinicId") : s(d, "clinicId"),
                    "orderStatus", 0, "isPay", "0", "payShow", 1, "createDate", now(), "drugList", new JsonArray(), "count", 1);
            price(b);
            st.t("bookings").add(b);
            JsonObject answer = r.b.deepCopy();
            put(answer, "bookingFormId", id);
            JsonObject outVo = vo.deepCopy();
            put(outVo, "suffererId", s(p, "suffererId"));
            put(answer, "suffererVO", outVo);
            return answer;
        });
        s.on(ASU + "appGetSuffererAddress", r -> filter(st.t("addresses"), x -> r.s("suffererId").equals(s(x, "suffererId"))));
        s.on(ASU + "appAddSuffererAddress", r -> {
            if (!r.has("consigneeName") || !r.has("consigneePhone") || !r.has("suffererAddress")) throw err(10004, "请填写完整的收货信息");
            JsonObject x = o("suffererAddressId", st.newId(), "suffererId", r.s("suffererId"), "consigneeName", r.s("consigneeName"),
                    "consigneePhone", r.s("consigneePhone"), "suffererAddress", r.s("suffererAddress"), "ifFirst", r.s("ifFirst"));
            if (r.s("ifFirst").equals("1")) clearFirst(r.s("suffererId"));
            st.t("addresses").add(x);
            return ok();
        });
        s.on(ASU + "appUpdateSuffererAddress", r -> {
            JsonObject x = st.get("addresses", "suffererAddressId", r.s("suffererAddressId"), 10024, "地址不存在");
            if (r.s("ifFirst").equals("1")) clearFirst(s(x, "suffererId"));
            update(x, r, "consigneeName", "consigneePhone", "suffererAddress", "ifFirst");
            return ok();
        });
        s.on(ASU + "appGetDoctorNotAttending", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : newestFirst(st.t("bookings"))) {
                if (!r.s("doctorId").equals(s(b, "doctorId")) || a(b, "inquiryAnswers").size() == 0 || a(b, "drugList").size() > 0) continue;
                JsonObject p = patient(s(b, "suffererId"));
                if (p == null || !like(s(p, "suffererName") + s(p, "phone"), r.s("searchParam"))) continue;
                l.add(o("suffererName", s(p, "suffererName"), "sex", s(p, "sex"), "phone", s(p, "phone"), "suffererId", s(p, "suffererId"),
                        "bookingFormId", s(b, "bookingFormId"), "doctorId", s(b, "doctorId"), "createDate", l(b, "createDate"),
                        "medicalDiagnosisName", s(b, "medicalDiagnosisName"), "medicalDiagnosisZh", s(b, "medicalDiagnosisZh")));
            }
            return l;
        });
        s.on(DG + "getMedicallibraryPrescriptionList", r -> filter(st.t("libraryPrescriptions"), x -> r.s("medicalLibraryId").equals(s(x, "medicalLibraryId"))));
        s.on(DG + "appGetFzzxPrescriptionList", r -> {
            List<String> ids = List.of(r.s("prescriptionId").split(","));
            return filter(st.t("libraryPrescriptions"), x -> ids.contains(s(x, "prescriptionId")));
        });
        s.on(DG + "appGetMainsuitList", r -> filter(st.t("mainsuits"), x -> r.s("symptomSystemId").equals(s(x, "symptomSystemId"))));
        s.on(DG + "appGetSymptomGroupList", r -> {
            List<String> ids = List.of(r.s("symptomMainsuitId").split(","));
            return filter(st.t("symptomGroups"), x -> ids.contains(s(x, "symptomMainsuitId")));
        });
        // Rules match when the request names the rule's main complaint or system and the picked symptoms cover the rule's.
        s.on(DG + "appGetFzzxListByRule", r -> {
            List<String> picked = new ArrayList<>();
            if (r.has("symptomId")) picked.add(r.s("symptomId"));
            for (JsonObject g : objs(a(r.b, "fzzxsGroupRelationList"))) {
                for (String id : s(g, "symptomId").split(",")) if (!id.isEmpty()) picked.add(id);
            }
            List<String> mains = new ArrayList<>();
            for (JsonElement e : a(r.b, "symptomMainsuitIds")) mains.add(e.getAsString());
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject rule : st.t("smartRules")) {
                boolean main = mains.isEmpty() ? r.s("symptomSystemId").equals(s(rule, "symptomSystemId")) : mains.contains(s(rule, "symptomMainsuitId"));
                boolean any = picked.isEmpty();
                for (JsonElement e : a(rule, "symptomIds")) any |= picked.contains(e.getAsString());
                if (main && any) l.add(pick(rule, "medicalDiagnosisName", "medicalDiagnosisZh", "prescriptionIds"));
            }
            return l;
        });
        s.on(PR + "getAndroidDrug", r -> {
            // no pharmacy named (a common prescription): the drugs of every pharmacy, one row per drug
            JsonObject named = pharmacy(r.s("tisanesCenterId"));
            if (r.has("tisanesCenterId") && named == null) throw err(10025, "药房不存在");
            List<JsonObject> ps = named != null ? List.of(named) : st.t("pharmacies");
            List<JsonObject> l = new ArrayList<>();
            Set<String> seen = new HashSet<>();
            for (JsonObject p : ps) {
                for (JsonObject g : objs(a(p, "drugs"))) {
                    if (like(s(g, "drugName") + " " + s(g, "alias"), r.s("drugName")) && seen.add(s(g, "drugId"))) l.add(drugBean(p, g));
                }
            }
            return l;
        });
        s.on(ATI + "getTisanesDrugList", r -> {
            JsonObject p = pharmacy(r.s("tisanesCenterId"));
            if (p == null) throw err(10025, "药房不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : objs(a(p, "drugs"))) {
                double price = d(g, "retailPrice");
                l.add(o("drugId", s(g, "drugId"), "tisanesDrugId", s(g, "drugId"), "tisanesCenterId", s(p, "tisanesCenterId"),
                        "drugName", s(g, "drugName"), "unitName", s(g, "unitName"), "repertory", d(g, "repertory"),
                        "buyingPrice", d(g, "buyingPrice"), "adjustedPrices", price, "entityDoctorPrice", price,
                        "virtualDoctorPrice", price, "notboundVirtualDoctorPrice", price, "calculate", 1));
            }
            return l;
        });
        s.on(ATI + "appGetTisanesList", r -> {
            Map<String, JsonObject> byType = new LinkedHashMap<>();
            for (JsonObject p : st.t("pharmacies")) {
                for (JsonObject h : objs(a(p, "handles"))) {
                    JsonObject group = byType.computeIfAbsent(s(h, "handleType"), k -> o("handleId", s(h, "handleId"), "handleType", s(h, "handleTypeName"),
                            "templateNo", k, "whetherHandle", "1", "weight", s(h, "weight"), "tisanesList", new JsonArray()));
                    JsonObject row = pick(p, "tisanesCenterId", "tisanesCenterNumber", "tisanesCenterName", "tisanesCenterAddress",
                            "tisanesPrincipal", "tisanesPrincipalPhone", "tisanesPhone", "tisanesLogo", "recommend", "remark");
                    put(row, "tisanesCenterHandleId", s(h, "handleId"));
                    put(row, "price", s(h, "price"));
                    group.getAsJsonArray("tisanesList").add(row);
                }
            }
            return new ArrayList<>(byType.values());
        });
    }

    private void clearFirst(String suffererId) {
        for (JsonObject x : st.t("addresses")) if (suffererId.equals(s(x, "suffererId"))) put(x, "ifFirst", "0");
    }

    /** The doctor's archive of the patient, made on first visit. */
    private JsonObject archiveFor(JsonObject d, JsonObject p) {
        for (JsonObject a : st.t("archives")) {
            if (s(a, "doctorId").equals(s(d, "doctorId")) && s(a, "suffererId").equals(s(p, "suffererId"))) return a;
        }
        JsonObject a = o("suffererArchivesId", st.newId(), "suffererId", s(p, "suffererId"), "doctorId", s(d, "doctorId"),
                "name", s(p, "suffererName"), "sex", (int) d(p, "sex"), "age", d(p, "age"), "ageUnit", s(p, "ageUnit").isEmpty() ? "岁" : s(p, "ageUnit"),
                "relation", "本人", "habit", "", "medicalRecord", "", "imgUrl", "", "status", 1, "consultType", 1, "sufferType", 1,
                "isNewSufferer", 1, "createDate", now(), "returnTime", 0);
        st.t("archives").add(a);
        return a;
    }

    // ================================================================ E. prescriptions, pharmacies, fees

    private void prescriptions(StubServer s) {
        s.on(BD + "queryBaseData", r -> st.seed.getAsJsonObject("plaster"));
        s.on(DT + "findDoctorAdvice", r -> st.seed.getAsJsonObject("doctorAdvice"));
        // ClinicModel: one group per handling type (handleType, handleTypeName), each listing the
        // pharmacies of the asked kind (type 1 herbal, 2 patent, 3 hospital) that offer it, priced
        // for the request's drugs (singleReturnMap, its drugList in the request's order).
        s.on(BD + "queryClinicAndHandleType", r -> {
            JsonObject d = doctor(r);
            int type = r.i("type", 1);
            List<JsonObject> wanted = objs(a(r.b, "drugList"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            Map<String, List<JsonObject>> members = new LinkedHashMap<>();
            for (JsonObject p : st.t("pharmacies")) {
                if ((int) d(p, "tisanesType") != type) continue;
                JsonArray handles = new JsonArray();
                for (JsonObject h : objs(a(p, "handles"))) handles.add(handleOption(h));
                double price = 0;
                int lack = 0;
                JsonArray lines = new JsonArray();
                for (JsonObject w : wanted) {
                    JsonObject g = drugAt(p, s(w, "drugId"), s(w, "drugName"));
                    if (g == null || d(g, "repertory") < d(w, "dosage")) lack++;
                    else price += d(g, "retailPrice") * d(w, "dosage");
                    lines.add(g == null ? o("drugId", s(w, "drugId"), "drugName", s(w, "drugName"), "dosage", s(w, "dosage"), "tisanesCenterId", s(p, "tisanesCenterId"))
                            : o("drugId", s(g, "drugId"), "drugName", s(g, "drugName"), "dosage", s(w, "dosage"), "unitName", s(g, "unitName"),
                            "buyingPrice", String.valueOf(d(g, "buyingPrice")), "tisanesCenterId", s(p, "tisanesCenterId")));
                }
                for (JsonObject h : objs(a(p, "handles"))) {
                    String ht = s(h, "handleType");
                    JsonObject m = pick(p, "tisanesCenterId", "tisanesCenterName", "tisanesCenterNumber", "tisanesCenterAddress", "tisanesPhone",
                            "tisanesPrincipal", "tisanesPrincipalPhone", "tisanesLogo", "recommend", "remark", "tisanesType");
                    if (p.has("remarkImageUrl")) put(m, "remarkImageUrl", s(p, "remarkImageUrl")); // the pharmacy's description picture
                    put(m, "status", p.has("status") ? (int) d(p, "status") : 1);
                    put(m, "handleType", ht);
                    JsonArray own = new JsonArray();
                    for (JsonObject x : objs(a(p, "handles"))) if (s(x, "handleType").equals(ht)) own.add(handleOption(x));
                    put(m, "supportHandleType", own);
                    put(m, "supportHandleTypeList", handles);
                    put(m, "doHandleList", handles);
                    put(m, "ifBound", a(d, "boundClinics").size() > 0 ? 1 : 0);
                    put(m, "singleReturnMap", o("drugPrice", round2(price), "lackDrugCount", lack, "drugList", lines));
                    groups.computeIfAbsent(ht, k -> o("handleType", ht, "handleTypeName", s(h, "handleTypeName")));
                    members.computeIfAbsent(ht, k -> new ArrayList<>()).add(m);
                }
            }
            List<JsonObject> l = new ArrayList<>();
            for (Map.Entry<String, JsonObject> e : groups.entrySet()) {
                List<JsonObject> ms = members.get(e.getKey());
                ms.sort(Comparator.comparingInt((JsonObject m) -> (int) d(m.getAsJsonObject("singleReturnMap"), "lackDrugCount")).thenComparing(m -> -d(m, "recommend")));
                JsonArray arr = new JsonArray();
                ms.forEach(arr::add);
                put(e.getValue(), "tisanesList", arr);
                l.add(e.getValue());
            }
            return l;
        });
        // Older flow: pharmacies priced for a drug list and dose count, one row per handling option.
        s.on(ADS + "findClinicTisanesList", r -> {
            double count = Math.max(1, r.d("count"));
            List<JsonObject> wanted = objs(a(r.b, "drugsList"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : st.t("pharmacies")) {
                if ((int) d(p, "tisanesType") != 1) continue;
                double single = 0, weight = 0;
                JsonArray disabled = new JsonArray();
                for (JsonObject w : wanted) {
                    JsonObject g = drugAt(p, s(w, "drugId"), s(w, "drugName"));
                    if (g == null || d(g, "repertory") < d(w, "dosage") * count) disabled.add(o("drugId", s(w, "drugId"), "drugName", s(w, "drugName")));
                    else single += d(g, "retailPrice") * d(w, "dosage");
                    weight += d(w, "dosage");
                }
                for (JsonObject h : objs(a(p, "handles"))) {
                    JsonObject m = pick(p, "tisanesCenterId", "tisanesCenterName", "tisanesLogo", "tisanesCenterAddress", "tisanesCenterNumber",
                            "tisanesPrincipal", "tisanesPrincipalPhone", "tisanesPhone", "recommend");
                    put(m, "handleId", s(h, "handleId"));
                    put(m, "tisanesCenterHandleId", s(h, "handleId"));
                    put(m, "handleType", s(h, "handleType"));
                    put(m, "whetherHandle", "1");
                    put(m, "price", d(h, "price"));
                    put(m, "weight", weight);
                    put(m, "singleDrugFee", round2(single));
                    put(m, "totaleDrugFee", round2(single * count + d(h, "price") * count));
                    put(m, "disabledDrugList", disabled);
                    l.add(m);
                }
            }
            return l;
        });
        s.on(U + "getDoctorFeeCoefficient", r -> {
            JsonObject d = doctor(r);
            return o("diagnosePrescriptionCoefficient", (int) d(d, "diagnosePrescriptionCoefficient"),
                    "zcyCoefficient", (int) d(d, "zcyCoefficient"), "hospitalPreparationCoefficient", (int) d(d, "hospitalPreparationCoefficient"));
        });
        s.on(BD + "calculateDisposeFee", r -> {
            JsonObject p = pharmacy(r.s("tisanesCenterId"));
            JsonObject h = handle(p, r.s("handleId"));
            if (h == null) throw err(10026, "该药房不支持此加工方式");
            double count = Math.max(1, r.d("count"));
            double weight = 0;
            for (JsonObject g : objs(a(r.b, "drugList"))) weight += d(g, "dosage");
            boolean okWeight = weight * count >= d(h, "weight");
            return o("handleFee", round2(d(h, "price") * count), "result", okWeight, "isResult", okWeight,
                    "msg", okWeight ? "" : s(h, "handleTypeName") + "总重量不能少于" + s(h, "weight") + "克");
        });
        s.on(TI + "checkDrugMerge", r -> checkDrugs(r));
        s.on(TI + "checkZCYDrug", r -> checkDrugs(r).getAsJsonArray("drugList"));
        s.on(OR + "addBookingOrder", this::addOrder);
        // The doctor's own (common) prescriptions.
        s.on(PR + "getDoctorPrescriptionList", r -> filter(st.t("commonPrescriptions"), x -> r.s("doctorId").equals(s(x, "doctorId"))
                && d(x, "status") >= 0 && like(s(x, "clinicPrescriptionName"), r.s("clinicPrescriptionName"))
                && (!r.has("prescriptionType") || r.s("prescriptionType").equals(s(x, "prescriptionType")))));
        s.on(PR + "addAppDoctorPrescription", r -> saveCommon(r, null));
        s.on(ADS + "addAppDoctorPrescription", r -> saveCommon(r, null));
        s.on(PR + "upAppDoctorPrescription", r -> {
            JsonObject x = st.get("commonPrescriptions", "clinicPrescriptionId", r.s("clinicPrescriptionId"), 10027, "处方不存在");
            if (r.s("status").equals("-1")) {
                put(x, "status", -1);
                return ok();
            }
            return saveCommon(r, x);
        });
        s.on(ADS + "upAppDoctorPrescription", r -> saveCommon(r, st.get("commonPrescriptions", "clinicPrescriptionId",
                r.s("clinicPrescriptionId"), 10027, "处方不存在")));
        s.on(PR + "getPrescriptionList", r -> page(filter(st.t("classicPrescriptions"), x -> (r.s("prescriptionType").isEmpty()
                || r.s("prescriptionType").equals(s(x, "prescriptionType"))) && like(s(x, "prescriptionName") + s(x, "therapy"), r.s("matchContext"))), r));
        s.on(BD + "addFeedbackForDrug", r -> {
            st.t("drugFeedbacks").add(r.b.deepCopy());
            return ok();
        });
    }

    /** Dose limits, stock and taboo pairs of a drug list at a pharmacy (VerDrugsModel). */
    private JsonObject checkDrugs(Req r) {
        List<JsonObject> items = objs(a(r.b, "drugList"));
        JsonArray out = new JsonArray();
        double total = 0;
        List<String> names = new ArrayList<>();
        for (JsonObject w : items) {
            JsonObject p = pharmacy(s(w, "tisanesCenterId"));
            JsonObject g = drugAt(p, s(w, "drugId"), s(w, "drugName"));
            double dose = d(w, "dosage");
            int type = 0;
            JsonObject row = g == null ? o("drugId", s(w, "drugId"), "drugName", s(w, "drugName")) : drugBean(p, g);
            if (g == null || d(g, "repertory") < dose) type = 1;
            else if (dose > d(g, "maxDosage") && d(g, "maxDosage") > 0) type = 2;
            if (g != null) total += d(g, "retailPrice") * dose;
            put(row, "dosage", dose);
            put(row, "type", type);
            put(row, "ifLackRepertory", type == 1 ? 0 : 1);
            put(row, "signUp", g == null ? 0 : d(g, "maxDosage"));
            JsonArray replace = new JsonArray();
            if (type != 0 && p != null) {
                for (JsonObject o : objs(a(p, "drugs"))) {
                    if (g != null && o != g && !s(g, "alias").isEmpty() && s(o, "alias").equals(s(g, "alias")) && d(o, "repertory") >= dose) replace.add(drugBean(p, o));
                }
            }
            put(row, "replaceableDrugList", replace);
            out.add(row);
            names.add(s(w, "drugName").isEmpty() && g != null ? s(g, "drugName") : s(w, "drugName"));
        }
        JsonArray taboos = new JsonArray();
        for (JsonObject t : st.t("taboos")) {
            List<String> pair = new ArrayList<>();
            for (JsonElement e : a(t, "drugNames")) pair.add(e.getAsString());
            if (names.containsAll(pair)) {
                List<String> ids = new ArrayList<>();
                for (JsonObject w : items) if (pair.contains(s(w, "drugName"))) ids.add(s(w, "drugId"));
                taboos.add(o("drugIds", String.join(",", ids), "reminder", s(t, "reminder"), "type", (int) d(t, "type")));
            }
        }
        return o("drugList", out, "drugPrice", round2(total), "drugTabooTypeList", taboos);
    }

    private Object saveCommon(Req r, JsonObject existing) {
        if (!r.has("clinicPrescriptionName")) throw err(10004, "请输入处方名称");
        JsonObject d = doctor(r);
        JsonObject x = existing != null ? existing : o("clinicPrescriptionId", st.newId(), "status", 1, "doctorId", s(d, "doctorId"));
        if (existing == null) {
            put(x, "clinicPrescriptionNo", "CP" + s(x, "clinicPrescriptionId"));
            st.t("commonPrescriptions").add(x);
        }
        update(x, r, "clinicPrescriptionName", "therapy", "directions", "remark", "prescriptionType", "customSolutions", "drugList");
        put(x, "prescriptionType", Math.max(1, (int) d(x, "prescriptionType")));
        put(x, "customSolutions", Math.max(1, (int) d(x, "customSolutions"))); // 1-based (SJKJ.solutions); unsent = 1, the herbal pieces
        return ok();
    }

    /** A lock on stock: sign -1 takes the booking's drugs out, +1 puts them back. */
    private void restock(JsonObject b, int sign) {
        JsonObject p = pharmacy(s(b, "tisanesCenterId"));
        double count = Math.max(1, d(b, "count"));
        for (JsonObject g : objs(a(b, "drugList"))) {
            JsonObject sd = drugAt(p, s(g, "drugId"), s(g, "drugName"));
            if (sd == null) continue;
            double need = d(b, "prescriptionType") >= 2 ? Math.max(1, d(g, "count")) : d(g, "dosage") * count;
            put(sd, "repertory", d(sd, "repertory") + sign * need);
        }
    }

    /** addBookingOrder: the prescription order of a patient, priced from the store. */
    private Object addOrder(Req r) {
        JsonObject d = doctor(r);
        JsonObject existing = st.find("bookings", "bookingFormId", r.s("bookingFormId"));
        JsonObject arch = st.find("archives", "suffererArchivesId", r.s("suffererArchivesId"));
        JsonObject vo = r.b.has("suffererVO") && r.b.get("suffererVO").isJsonObject() ? r.b.getAsJsonObject("suffererVO") : new JsonObject();
        // The older order forms carry the patient in their booking part (bookingFormVO.suffererVO).
        JsonObject form = r.b.has("bookingFormVO") && r.b.get("bookingFormVO").isJsonObject() ? r.b.getAsJsonObject("bookingFormVO") : new JsonObject();
        if (vo.size() == 0 && form.has("suffererVO") && form.get("suffererVO").isJsonObject()) vo = form.getAsJsonObject("suffererVO");
        // ... and the charge details (fees, shipping) in orderVO.
        JsonObject order = r.b.has("orderVO") && r.b.get("orderVO").isJsonObject() ? r.b.getAsJsonObject("orderVO") : null;
        JsonObject p = patient(r.has("suffererId") ? r.s("suffererId") : s(vo, "suffererId"));
        if (p == null && arch != null) p = patient(s(arch, "suffererId"));
        if (p == null && existing != null) p = patient(s(existing, "suffererId"));
        // A patient with no archive (isWxEvolution 1): the typed name, sex and age make a new patient,
        // who gets the plan through the shared WeChat link.
        if (p == null && r.i("isWxEvolution", 0) == 1 && !r.s("suffererName").isEmpty()) {
            p = o("suffererId", st.newId(), "suffererName", r.s("suffererName"), "sex", r.s("sex"), "age", r.s("age"),
                    "ageUnit", r.s("ageUnit").isEmpty() ? "岁" : r.s("ageUnit"), "headimgurl", "", "nickname", r.s("suffererName"));
            st.t("patients").add(p);
        }
        if (p == null) throw err(10013, "患者不存在，请先登记患者");
        boolean noDiagnosis = arch != null && d(arch, "status") == 0; // the screens charge no diagnosis fee for an archived patient of status 0
        if (arch == null) arch = archiveFor(d, p);

        JsonObject rec = r.b.has("diagnoseRecordVO") && r.b.get("diagnoseRecordVO").isJsonObject() ? r.b.getAsJsonObject("diagnoseRecordVO") : r.b;
        // One prescription per order: herbal first, else patent medicine, else hospital preparation, else the older flat list.
        JsonObject line = null;
        int prescriptionType = 1;
        String center = r.s("tisanesCenterId");
        List<JsonObject> drugs = new ArrayList<>();
        String[][] kinds = {{"diagnosePrescriptionList", "1"}, {"zcyDiagnosePrescriptionList", "2"}, {"hospitalPreparationList", "3"}};
        for (String[] k : kinds) {
            List<JsonObject> ls = objs(a(rec, k[0]));
            if (!ls.isEmpty()) {
                line = ls.get(0);
                prescriptionType = Integer.parseInt(k[1]);
                drugs = objs(a(line, "prescriptionDrugList"));
                if (!s(line, "clinicId").isEmpty()) center = s(line, "clinicId");
                break;
            }
        }
        if (line == null && !objs(a(r.b, "editDiagnoseRecord")).isEmpty()) { // the edit form: one record, its drugs and pharmacy
            line = objs(a(r.b, "editDiagnoseRecord")).get(0);
            drugs = objs(a(line, "diagnosePrescription"));
            if (!s(line, "tisanesCenterId").isEmpty()) center = s(line, "tisanesCenterId");
        }
        if (line == null) {
            line = r.b;
            drugs = objs(a(r.b, "diagnosePrescription"));
        }
        if (drugs.isEmpty()) throw err(10004, "请添加药品");
        // The older forms give the dose count and handling on each drug.
        JsonObject each = line.has("prescriptionDrugList") || line.has("count") || line.has("handleId") ? line : drugs.get(0);
        JsonObject pharmacy = pharmacy(center);
        if (pharmacy == null) throw err(10025, "请选择药房");
        double count = prescriptionType == 1 ? Math.max(1, d(each, "count")) : 1;
        JsonArray drugList = new JsonArray();
        for (JsonObject g : drugs) {
            JsonObject sd = drugAt(pharmacy, s(g, "drugId"), s(g, "drugName"));
            if (sd == null) throw err(10028, "药房没有该药品: " + s(g, "drugName"));
            double dose = d(g, "dosage");
            double need = prescriptionType == 1 ? dose * count : dose; // patent and hospital lines: the dosage is the number bought
            if (d(sd, "repertory") < need) throw err(10029, s(sd, "drugName") + "库存不足");
            if (prescriptionType == 1 && d(sd, "maxDosage") > 0 && dose > d(sd, "maxDosage") && !r.s("signatureStatus").equals("1")) {
                throw err(10030, s(sd, "drugName") + "剂量超过上限" + s(sd, "maxDosage") + s(sd, "unitName"));
            }
            drugList.add(o("drugId", s(sd, "drugId"), "drugName", s(sd, "drugName"), "dosage", dose, "count", need,
                    "unitName", s(sd, "unitName"), "dosageUnit", s(g, "dosageUnit"), "directions", s(g, "directions"), "extendField1", s(g, "extendField1")));
        }
        if (prescriptionType == 2 && d(pharmacy, "startSum") > 0) {
            double sum = 0;
            for (JsonObject g : objs(drugList)) sum += d(drugAt(pharmacy, s(g, "drugId"), ""), "retailPrice") * d(g, "count");
            if (sum < d(pharmacy, "startSum")) throw err(10031, "未达到起送金额" + s(pharmacy, "startSum") + "元");
        }
        JsonObject b = existing != null && a(existing, "drugList").size() == 0 ? existing : null;
        if (b == null) {
            String id = st.newId();
            b = o("bookingFormId", id, "bookingFormNo", "BF" + id, "createDate", now(), "registrationFee", 0);
            st.t("bookings").add(b);
        }
        put(b, "doctorId", s(d, "doctorId"));
        put(b, "suffererId", s(p, "suffererId"));
        put(b, "suffererArchivesId", s(arch, "suffererArchivesId"));
        put(b, "regSource", r.i("regSource", 2));
        put(b, "regType", r.i("regType", 3));
        put(b, "orderStatus", 0);
        put(b, "isPay", "0");
        put(b, "payShow", order != null ? (int) d(order, "payShow") : r.i("payShow", 1));
        put(b, "prescriptionType", prescriptionType);
        put(b, "tisanesCenterId", s(pharmacy, "tisanesCenterId"));
        put(b, "handleId", s(each, "handleId"));
        put(b, "count", count);
        put(b, "drugList", drugList);
        put(b, "ratio", order != null ? d(order, "ratio") : r.d("ratio"));
        put(b, "diagnosisFee", order != null ? d(order, "consultationFees") : d(d, "diagnosisOn") == 1 && !noDiagnosis ? d(d, "diagnosis") : 0);
        if (order != null) for (String k : new String[]{"name", "tel", "shippingAddress", "shippingType", "deliverGoodsDatetime"}) put(b, k, s(order, k));
        put(b, "appTotalMoney", r.s("appTotalMoney"));
        put(b, "signatureStatus", r.s("signatureStatus"));
        put(b, "arrangeTime", r.s("arrangeTime"));
        put(b, "returnTime", r.s("returnTime"));
        for (String k : new String[]{"mainSuit", "medicalDiagnosisName", "medicalDiagnosisZh"}) put(b, k, s(rec, k).isEmpty() ? r.s(k) : s(rec, k));
        for (String k : new String[]{"directions", "remark", "therapy", "timesVolumeMl", "gfflType"}) put(b, k, s(line, k));
        for (String k : new String[]{"days", "dayNumberCount", "dayNumberTimes", "dayNumberDosage"}) put(b, k, d(line, k));
        put(b, "suffererAddressId", r.s("suffererAddressId"));
        b.remove("orderId");
        price(b);
        restock(b, -1);
        if (r.s("returnTime").matches("\\d+")) put(arch, "returnTime", now() + Long.parseLong(r.s("returnTime")) * 86400000L);
        JsonObject suffererVO = pick(p, "suffererId", "suffererName", "sex", "age", "phone", "address", "nativePlace", "occupation");
        return o("bookingFormId", s(b, "bookingFormId"), "orderId", s(b, "orderId"), "diagnoseRecordId", s(b, "diagnoseRecordId"),
                "drugTotalFee", String.valueOf(d(b, "drugFee")), "handlerFee", String.valueOf(d(b, "handleFee")),
                "ratio", String.valueOf(d(b, "ratio")), "consultationFee", String.valueOf(d(b, "diagnosisFee")),
                "carriageFee", String.valueOf(d(b, "carriage")), "totalFee", String.valueOf(d(b, "totalFee")),
                "clinicName", s(b, "tisanesCenterName"), "batchNu", s(b, "bookingFormNo"), "suffererVOBean", suffererVO,
                "payURL", server.baseUrl() + "page/pay.html?orderId=" + s(b, "orderId"),
                "devUrl", server.baseUrl() + "page/plan.html?bookingFormId=" + s(b, "bookingFormId"));
    }

    // ================================================================ F. inquiry forms, AI photos, case records, follow-ups

    private void older(StubServer s) {
        s.on(DT + "getDiagnosisTemplateList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : filter(st.t("inquiryForms"), f -> (!r.has("type") || r.s("type").equals(s(f, "type")))
                    && (!r.has("diagnosisTemplateType") || r.s("diagnosisTemplateType").equals(s(f, "diagnosisTemplateType"))))) {
                // A form is one template of its subjects; the template's classify types the answers:
                // "1" a follow-up form (diagnosisTemplateType "2"), "5" (chief complaint) a front one.
                JsonObject x = f.deepCopy();
                JsonObject t = pick(f, "diagnosisTemplateId", "diagnosisTemplateContent", "inquirySingleId", "subjectList");
                put(t, "templateSort", 1);
                put(t, "templateClassify", s(f, "diagnosisTemplateType").equals("2") ? "1" : "5");
                JsonArray ts = new JsonArray();
                ts.add(t);
                put(x, "inquiryTemplateList", ts);
                put(x, "subjectCount", a(f, "subjectList").size());
                l.add(x);
            }
            return l;
        });
        // Answers of an inquiry form (diagnosisSuffererType: follow-up "1", front the other classifies) kept on the booking.
        s.on(ASU + "appAddDiagnosisSufferer", r -> {
            List<JsonObject> subjects = objs(a(r.b, "diagnosisSuffererList"));
            if (subjects.isEmpty()) throw err(10004, "请填写问诊单");
            String bookingId = r.has("bookingFormId") ? r.s("bookingFormId") : s(subjects.get(0), "bookingFormId");
            JsonObject b = booking(bookingId);
            // A form sent again (reviewed by the doctor) replaces the earlier answers of its kind.
            Set<String> kinds = new HashSet<>();
            for (JsonObject q : subjects) kinds.add(s(q, "diagnosisSuffererType"));
            JsonArray answers = new JsonArray();
            for (JsonObject q : objs(a(b, "inquiryAnswers"))) if (!kinds.contains(s(q, "diagnosisSuffererType"))) answers.add(q);
            for (JsonObject q : subjects) {
                JsonObject x = q.deepCopy();
                put(x, "diagnosisSuffererId", st.newId());
                put(x, "bookingFormId", s(b, "bookingFormId"));
                for (JsonObject an : objs(a(x, "diagnosisAnswerList"))) put(an, "diagnosisAnswerId", st.newId());
                answers.add(x);
            }
            put(b, "inquiryAnswers", answers);
            if (r.b.has("lookOverVO")) put(b, "lookover", r.b.get("lookOverVO"));
            for (String k : new String[]{"face", "tongue", "faceImageURL", "tongueImageURL", "tongueBaseImageURL"}) {
                if (r.has(k)) {
                    JsonObject lo = b.has("lookover") && b.get("lookover").isJsonObject() ? b.getAsJsonObject("lookover") : new JsonObject();
                    put(lo, k, r.s(k));
                    put(b, "lookover", lo);
                }
            }
            return ok();
        });
        s.on(ASU + "appGetInquiryList", r -> {
            JsonObject b = booking(r.s("bookingFormId"));
            JsonObject p = patient(s(b, "suffererId"));
            List<JsonObject> subjects = filter(objs(a(b, "inquiryAnswers")), q -> !s(q, "diagnosisSuffererType").equals("1"));
            JsonObject m = o("diagnosisSuffererList", subjects, "lookover", b.has("lookover") ? b.get("lookover") : new JsonObject());
            if (p != null) {
                for (String k : new String[]{"suffererName", "address", "sex", "age", "phone", "suffererId"}) put(m, k, s(p, k));
                put(m, "sufferer", pick(p, "suffererName", "address", "sex", "age", "phone", "suffererId"));
            }
            return m;
        });
        s.on(ASU + "getDiagnosisDoctorList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : newestFirst(st.t("bookings"))) {
                if (!r.s("doctorId").equals(s(b, "doctorId")) || a(b, "drugList").size() == 0) continue;
                boolean sent = b.has("followUpStatus");
                // sendStatus absent: finished visits not yet sent one; "123": follow-ups already sent.
                if (r.s("sendStatus").isEmpty() == sent) continue;
                JsonObject p = patient(s(b, "suffererId"));
                if (p == null || !like(s(p, "suffererName") + s(p, "phone"), r.s("searchParam"))) continue;
                l.add(o("bookingFormId", s(b, "bookingFormId"), "sex", s(p, "sex"), "phone", s(p, "phone"), "suffererName", s(p, "suffererName"),
                        "doctorId", s(b, "doctorId"), "medicalDiagnosisName", s(b, "medicalDiagnosisName"), "medicalDiagnosisZh", s(b, "medicalDiagnosisZh"),
                        "suffererId", s(p, "suffererId"), "createDate", day(l(b, "createDate")), "sendStatus", s(b, "followUpStatus")));
            }
            return l;
        });
        s.on(ASU + "appSponsorDiagnosis", r -> {
            JsonObject b = booking(r.s("bookingFormId"));
            put(b, "followUpStatus", "1");
            return ok();
        });
        s.on(ASU + "appGetDiagnosisSufferer", r -> {
            JsonObject b = booking(r.s("bookingFormId"));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject q : filter(objs(a(b, "inquiryAnswers")), q -> r.s("diagnosisSuffererType").isEmpty()
                    || r.s("diagnosisSuffererType").equals(s(q, "diagnosisSuffererType")))) {
                JsonObject x = q.deepCopy();
                put(x, "doctorDiagnoseAnswer", s(b, "doctorDiagnoseAnswer"));
                l.add(x);
            }
            return l;
        });
        s.on(ASU + "appUpDiagnosisStatus", r -> {
            JsonObject b = booking(r.s("bookingFormId"));
            put(b, "followUpStatus", r.s("sendStatus").isEmpty() ? "2" : r.s("sendStatus"));
            if (r.has("doctorDiagnoseAnswer")) put(b, "doctorDiagnoseAnswer", r.s("doctorDiagnoseAnswer"));
            return ok();
        });
        s.on("rest/appDiagnose/appDiagnoseService/app/findSufferDiagnoseInfo", r -> {
            JsonObject b = booking(r.s("bookingFormId").isEmpty() ? r.s("diagnoseRecordId") : r.s("bookingFormId"));
            JsonObject p = patient(s(b, "suffererId"));
            JsonObject doc = st.find("doctors", "doctorId", s(b, "doctorId"));
            JsonObject m = o("bookingFormId", s(b, "bookingFormId"), "diagnoseRecordId", s(b, "diagnoseRecordId"), "doctorId", s(b, "doctorId"),
                    "doctorName", doc == null ? "" : s(doc, "doctorName"), "createDate", day(l(b, "createDate")),
                    "medicalDiagnosisName", s(b, "medicalDiagnosisName"), "medicalDiagnosisZh", s(b, "medicalDiagnosisZh"),
                    "therapy", s(b, "therapy"), "diagnosticStatus", s(b, "orderStatus"), "defaultDrugFee", String.valueOf(d(b, "drugFee")),
                    "djFee", String.valueOf(d(b, "handleFee")), "inquiry", s(b, "mainSuit"), "pathogeny", s(b, "mainSuit"),
                    "drugList", a(b, "drugList"), "diagnosisSuffererList", a(b, "inquiryAnswers"), "diagnosePrescription", a(b, "drugList").toString());
            if (p != null) {
                for (String k : new String[]{"suffererName", "sex", "age", "phone", "occupation", "nativePlace"}) put(m, k, s(p, k));
                put(m, "name", s(p, "suffererName"));
                put(m, "tel", s(p, "phone"));
                put(m, "suffererId", s(p, "suffererId"));
            }
            JsonObject addr = st.find("addresses", "suffererAddressId", s(b, "suffererAddressId"));
            put(m, "shippingAddress", addr != null ? s(addr, "suffererAddress") : s(b, "shippingAddress"));
            put(m, "extendField1", doc == null ? "" : s(doc, "signatureImg"));
            JsonObject lo = b.has("lookover") && b.get("lookover").isJsonObject() ? b.getAsJsonObject("lookover") : new JsonObject();
            put(m, "lookoverConcat", String.join("，", filter(List.of(s(lo, "face"), s(lo, "tongueCoating"), s(lo, "remark")), v -> !v.isEmpty())));
            return List.of(m);
        });
        s.on("rest/appLaikang/appLaikangService/app/uploadFacialTongue", r -> {
            JsonObject res = o("remark", r.s("remark"));
            String[][] parts = {{"faceImg", "faceImageURL", "faceCheckResult", "face"}, {"tongueImg", "tongueImageURL", "tongueCheckResult", "tongue"},
                    {"tongueBaseImg", "tongueBaseImageURL", "", ""}};
            for (String[] part : parts) {
                // The app sends every photo in a "faceImg" part; the file name (faceImg.jpg, tongueImg.jpg ...) tells them apart.
                StubServer.Upload f = null;
                for (StubServer.Upload u : r.files) if (part[0].equals(baseName(u.fileName))) f = u;
                if (f == null) for (StubServer.Upload u : r.files) if (part[0].equals(u.field) && f == null) f = u;
                if (f == null) continue;
                String reading = f.bytes.length > 8 && (isJpeg(f.bytes) || isPng(f.bytes)) ? colourReading(f.bytes, part[3].equals("tongue")) : null;
                put(res, part[1], st.saveFile(f.fileName, f.bytes));
                if (!part[2].isEmpty()) {
                    put(res, part[2], reading != null);
                    put(res, part[3], reading != null ? reading : "图片无法识别，请重新拍摄");
                }
            }
            return res;
        });
    }

    /** A pharmacy's handling option as ClinicModel lists it: its name under handleType. */
    private static JsonObject handleOption(JsonObject h) {
        return o("handleId", s(h, "handleId"), "handleType", s(h, "handleTypeName"), "price", d(h, "price"), "startSum", d(h, "startSum"));
    }

    private static String baseName(String fileName) {
        return fileName == null || !fileName.contains(".") ? fileName : fileName.substring(0, fileName.lastIndexOf('.'));
    }

    /** The stand-in's analysis: the photo's mean colour read as a face or tongue colour; null when it can't be decoded. */
    private static String colourReading(byte[] bytes, boolean tongue) {
        BufferedImage img;
        try {
            img = ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
        if (img == null) return null;
        long r = 0, g = 0, b = 0, n = 0;
        for (int y = 0; y < img.getHeight(); y += Math.max(1, img.getHeight() / 32)) {
            for (int x = 0; x < img.getWidth(); x += Math.max(1, img.getWidth() / 32), n++) {
                int rgb = img.getRGB(x, y);
                r += (rgb >> 16) & 0xff;
                g += (rgb >> 8) & 0xff;
                b += rgb & 0xff;
            }
        }
        r /= n;
        g /= n;
        b /= n;
        if (tongue) return r - g > 90 ? "舌红" : r - g > 30 ? "舌淡红" : "舌淡白";
        if ((r + g + b) / 3 > 200) return "面色㿠白";
        if (r - g > 50 && r - b > 50) return "面色红润";
        return g - b > 30 ? "面色萎黄" : "面色晦暗";
    }

    private static boolean isJpeg(byte[] b) {
        return (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8;
    }

    private static boolean isPng(byte[] b) {
        return (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }
}
