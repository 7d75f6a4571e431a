/*
 * Declares the remote calls the doctor app makes to its backend, each as a Retrofit POST that
 * yields an RxJava Observable of HttpResponse wrapping a typed payload. A caller builds a
 * RequestBody, or multipart parts for image uploads, passes it in and subscribes. The request is
 * sent on subscription, and the configured converter maps the reply into the declared generic
 * type. The interface holds no state and imposes no call order, so every call is independent.
 * Endpoints come from two path families, rest/appX/... and rest/api/app/androidX/..., and several
 * methods share one path while declaring different result types.
 */
package com.telvarix.doctor.http.service

import com.telvarix.doctor.data.AddressBean
import com.telvarix.doctor.data.BindPharmacyBean
import com.telvarix.doctor.data.ClinicTisanesListBean
import com.telvarix.doctor.data.CommonlyUsedBean
import com.telvarix.doctor.data.DoctorAdviceListBean
import com.telvarix.doctor.data.DoctorBean
import com.telvarix.doctor.data.DoctorSettingModel
import com.telvarix.doctor.data.DrugsBean
import com.telvarix.doctor.data.EvolutionHistoryItemBean
import com.telvarix.doctor.data.EzzxListBean
import com.telvarix.doctor.data.InterrogationBean
import com.telvarix.doctor.data.LoginInfo
import com.telvarix.doctor.data.MainsuitListBean
import com.telvarix.doctor.data.MedPreBean
import com.telvarix.doctor.data.MedicallBean
import com.telvarix.doctor.data.MedicineListData
import com.telvarix.doctor.data.ObtainHandleFeeModel
import com.telvarix.doctor.data.OrderDetailModel
import com.telvarix.doctor.data.OrderPayModel
import com.telvarix.doctor.data.OrderResultBean
import com.telvarix.doctor.data.PatientBean
import com.telvarix.doctor.data.PharmacyData
import com.telvarix.doctor.data.ReflectRecordModel
import com.telvarix.doctor.data.SmartGroupBean
import com.telvarix.doctor.data.UpdateApkBean
import com.telvarix.doctor.data.UpdateBean
import com.telvarix.doctor.data.UploadImageBean
import com.telvarix.doctor.data.UserInfoBean
import com.telvarix.doctor.data.httpdata.DiagnoseCaseData
import com.telvarix.doctor.data.httpdata.FacialTongueResult
import com.telvarix.doctor.data.httpdata.PatientDiagnoseBehindData
import com.telvarix.doctor.data.httpdata.diagnosecase.DetailsDiagnoseCase
import com.telvarix.doctor.data.httpdata.inquirydetail.DetailInquiry
import com.telvarix.doctor.data.medical.ClassPrescriptionBean
import com.telvarix.doctor.data.medical.OpenPrescriptionBean
import com.telvarix.doctor.data.medical.OpenPrescriptionCountBean
import com.telvarix.doctor.data.medical.PlasterInfo
import com.telvarix.doctor.data.medical.ServerFeeModel
import com.telvarix.doctor.data.patient.ClinicModel
import com.telvarix.doctor.data.patient.ConsultingListModel
import com.telvarix.doctor.data.patient.HospitalPrescriptionModel
import com.telvarix.doctor.data.patient.ImPatientModel
import com.telvarix.doctor.data.patient.InquiryRecordModel
import com.telvarix.doctor.data.patient.InquiryReportModel
import com.telvarix.doctor.data.patient.PatientArchivesModel
import com.telvarix.doctor.data.patient.PatientListModel
import com.telvarix.doctor.data.patient.PatientTypeModel
import com.telvarix.doctor.data.patient.SuffererListBean
import com.telvarix.doctor.data.patient.VerDrugsModel
import com.telvarix.doctor.data.request.AuthenticationRequest1
import com.telvarix.doctor.data.request.RegisterationRequest
import com.telvarix.doctor.data.user.BankInfoModel
import com.telvarix.doctor.data.user.DoctorInfoModel
import com.telvarix.doctor.data.user.DoctorShareInfoModel
import com.telvarix.doctor.data.user.HospitalBean
import com.telvarix.doctor.data.user.IncomeDetailListModel
import com.telvarix.doctor.data.user.IncomeInfoModel
import com.telvarix.doctor.data.user.IncomeListModel
import com.telvarix.doctor.http.HttpResponse
import com.telvarix.zfy_common.widget.template.data.diagnosebehind.DiagnoseBehindSubject
import com.telvarix.zfy_common.widget.template.data.diagnosefront.InquiryPaper

import io.reactivex.Observable

import java.util.ArrayList
import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit generates the implementation of every method from its annotations, so adding an
 * endpoint means adding an annotated signature with no body. No method declares headers, query
 * parameters or path parameters; everything a call sends travels in its body or its multipart
 * parts. Several paths serve more than one method. appUploadImg under appUserService backs both
 * appDoctorAudit overloads and updateHead, and getSuffererList backs getOldDoctorServeData and
 * getPatientList. appGetDiagnoseList backs getMedicineLib, getDiagnoseCaseList and
 * getHistoryEvolutionWay. For a shared path the request is the same, so the method a caller picks
 * decides only which type the reply is parsed into.
 */
interface UserService {
    /**
     * Unlike every other path here, this one begins with cdp/rest rather than rest, so it lands in
     * a different subtree under the base URL. Paths without a leading slash are appended to the
     * base URL's own path. For example, a base URL ending in /api/ sends this call to
     * /api/cdp/rest/token/... while the other calls go to /api/rest/.... The payload type is Any,
     * so the converter produces an untyped value, and the caller must inspect its structure to
     * extract the token or anything else it needs. The body is sent exactly as the caller built
     * it, and nothing is added here.
     */
    @POST("cdp/rest/token/appAccessTokenService/app/getUserAccessToken")
    fun getToken(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    /**
     * The only typed link to RegisterationRequest is the result: the reply payload is parsed into
     * that class, while the outgoing body is an untyped RequestBody. Nothing here checks that the
     * caller serialized fields matching what addBookForm expects. The path belongs to the older
     * rest/appDiagnoseService family. Each subscription to the returned Observable sends a fresh
     * request, so subscribing twice submits the form twice. For a submit call like this, callers
     * need to subscribe once per intended submission and share the result if more than one
     * observer needs it.
     */
    @POST("rest/appDiagnoseService/appDiagnoseService/app/addBookForm")
    fun commitRegisteration(@Body requestBody: RequestBody):Observable<HttpResponse<RegisterationRequest>>

    //医生的认证
    @Multipart
    @POST("rest/appUser/appUserService/app/appUploadImg")
    fun appDoctorAudit(@Part cardFaceA: MultipartBody.Part,
                       @Part cardFaceB: MultipartBody.Part,
                       @Part extendField1: MultipartBody.Part):Observable<HttpResponse<AuthenticationRequest1>>

    //医生的认证
    @Multipart
    @POST("rest/appUser/appUserService/app/appUploadImg")
    fun appDoctorAudit(@Part cardFaceA: MultipartBody.Part,
                       @Part cardFaceB: MultipartBody.Part,
                       @Part extendField1: MultipartBody.Part,
                       @Part practicePlace: MultipartBody.Part):Observable<HttpResponse<AuthenticationRequest1>>

    //提交审核
    @POST("rest/api/app/androidUser/androidUserService/appDoctorAudit")
    fun commitDoctorAudit(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //获取不坐诊列表
    @POST("rest/appSufferer/appSuffererService/app/appGetDoctorNotAttending")
    fun appGetDoctorNotAttending(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<InterrogationBean>>>

    //诊断记录详情
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetDiagnoseList")
    fun getMedicineLib(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<MedicallBean>>>

    //诊断记录详情
    @POST("rest/appSufferer/appSuffererService/app/appGetInquiryList")
    fun appGetInquiryList(@Body requestBody: RequestBody):Observable<HttpResponse<DetailInquiry>>

    //提交处方
    @POST("rest/appDiagnoseService/appDiagnoseService/app/addAppDoctorPrescription")
    fun addDoctorPrescription(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>
    //提交处方
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/addAppDoctorPrescription")
     fun addDoctorPrescriptions(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    /**
     * Pairs with addDoctorPrescription, and both live under the older rest/appDiagnoseService
     * family. addDoctorPrescriptions and updateDoctorPrescriptions form the matching pair under
     * rest/api/app/androidPrescription. Mixing the families, for example creating through one and
     * editing through the other, sends the two requests to different server services. Which pair a
     * screen uses is decided entirely by the caller, since this interface does not link them. The
     * payload is typed Any, so the caller can read only the HttpResponse wrapper without casting.
     */
    @POST("rest/appDiagnoseService/appDiagnoseService/app/upAppDoctorPrescription")
    fun editDoctorPrescription(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    /**
     * Shares its path, HTTP method and result type with delDoctorPrescriptionList. On the wire, an
     * update and a delete therefore differ only in the contents of the RequestBody, and whatever
     * tells the server a request is a deletion must be placed in the body by the caller. Editing
     * this annotation alone would make the two methods diverge while delDoctorPrescriptionList
     * kept the old path. The reply payload is typed Any for both methods, so neither the update
     * nor the delete exposes a typed result to its caller.
     */
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/upAppDoctorPrescription")
    fun updateDoctorPrescriptions(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //删除处方
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/upAppDoctorPrescription")
    fun delDoctorPrescriptionList(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //意见反馈
    @POST("rest/api/app/androidUser/androidUserService/appSendFeedback")
    fun feedback(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //设置密码
    @POST("rest/appUser/appUserService/app/appUpdatePassword")
    fun changePassword(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //更改医生设置
    @POST("rest/api/app/androidUser/androidUserService/updateDoctorSetting")
    fun setBasic(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //更改医生设置--获取个性化设置
    @POST("rest/api/app/androidUser/androidUserService/getDoctorSetting")
    fun getDoctorSetting(@Body requestBody: RequestBody):Observable<HttpResponse<DoctorSettingModel>>

    //获取分方中心
    @POST("rest/appDiagnoseService/appDiagnoseService/app/findClinicTisanesList")
    fun getClinicTisanesList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<ClinicTisanesListBean>>>
    /**
     * The method name matches the findClinicTisanesList endpoint that getClinicTisanesList calls.
     * This method instead hits queryClinicAndHandleType under androidBaseDataService and yields
     * ClinicModel items rather than ClinicTisanesListBean. Searching the code by endpoint name
     * leads to getClinicTisanesList, while searching by method name leads here. The two calls
     * return differently shaped lists from different service families, so one cannot replace the
     * other without changing how the caller reads each element.
     */
    @POST("rest/api/app/androidBaseData/androidBaseDataService/queryClinicAndHandleType")
    fun findClinicTisanesList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<ClinicModel>>>

    /**
     * Reads getBookingFormDetails and yields HospitalPrescriptionModel. getOpenPrescriptionDetail
     * instead reads queryOpenPrescriptionHis and yields OpenPrescriptionBean. The V2 suffix
     * therefore names a second endpoint with a second result type, not a newer version of the same
     * call. A caller moving from one to the other must also switch which model's fields it reads.
     * Both sit under androidPrescriptionService, so the path prefix alone does not tell them
     * apart.
     */
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getBookingFormDetails")
    fun getOpenPrescriptionDetailV2(@Body requestBody: RequestBody):Observable<HttpResponse<HospitalPrescriptionModel>>

    //获取药房药品列表
    @POST("rest/appTisanes/appTisanesService/app/getTisanesDrugList")
    fun getMedicineData(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<MedicineListData>>>

    //获取处方列表
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getDoctorPrescriptionList")
    fun getDoctorPrescriptionList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<CommonlyUsedBean>>>

    //获取医嘱
    @POST("rest/api/app/androidDiagnosisTemplate/androidDiagnosisTemplateService/findDoctorAdvice")
    fun getDoctorAdvice(@Body requestBody: RequestBody):Observable<HttpResponse<DoctorAdviceListBean>>

    //获取药房列表
    @POST("rest/appTisanes/appTisanesService/app/appGetTisanesList")
    fun getPharmacyList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<PharmacyData>>>
    //获取药房列表
    @POST("rest/appTisanes/appTisanesService/app/appGetTisanesList")
    fun getPharmacyDta(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<PharmacyData>>>

    //主诉搜索
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetMainsuitList")
    fun getMainsuitList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<MainsuitListBean>>>

    /**
     * Three doctor-info reads exist with different result types. This one hits getDoctorInfo under
     * appUserService and yields UserInfoBean. getDoctorInfo hits appGetDoctorInfo and yields
     * DoctorInfoModel. queryDoctorInfo hits the endpoint of the same name and yields UpdateBean.
     */
    @POST("rest/appUser/appUserService/app/getDoctorInfo")
    fun getUserInfo(@Body requestBody: RequestBody):Observable<HttpResponse<UserInfoBean>>

    //收藏处方列表
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetFzzxPrescriptionList")
    fun appGetFzzxPrescriptionList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<MedPreBean>>>

    //医库处方列表
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/getMedicallibraryPrescriptionList")
    fun getMedicallibraryPrescriptionList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<MedPreBean>>>

    //按规则查询列表
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetFzzxListByRule")
    fun getListByRule(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<EzzxListBean>>>

    //获取药品列表
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getAndroidDrug")
    fun getAppDrug(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<DrugsBean>>>

    /**
     * Declared identically to getAppDrug, with the same getAndroidDrug path, the same POST and the
     * same ArrayList of DrugsBean as the result. The two differ only in name, so any difference in
     * what they return comes from the RequestBody each caller builds. Changing the path or result
     * type of one leaves the other as it is, and the two would then diverge.
     * verificationChineseDrugs also yields DrugsBean items, but from checkZCYDrug and as a List
     * rather than an ArrayList.
     */
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getAndroidDrug")
    fun getAppDrugV2(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<DrugsBean>>>

    //获取地址列表
    @POST("rest/appSufferer/appSuffererService/app/appGetSuffererAddress")
    fun getAddressList(@Body requestBody: RequestBody):Observable<HttpResponse<ArrayList<AddressBean>>>

    //添加地址
    @POST("rest/appSufferer/appSuffererService/app/appAddSuffererAddress")
    fun addAddress(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //修改地址
    @POST("rest/appSufferer/appSuffererService/app/appUpdateSuffererAddress")
    fun reAddress(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //关闭诊室
    @POST("rest/appSufferer/appSuffererService/app/appUpDiagnosisStatus")
    fun upDiagnoseStatus(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //医生上下线切换
    @POST("rest/appUser/appUserService/app/doctorOnlineSwitch")
    fun openOrCloseLine(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //上传头像
    @Multipart
    @POST("rest/appUser/appUserService/app/appUploadImg")
    fun updateHead(@Part headSculpture: MultipartBody.Part):Observable<HttpResponse<AuthenticationRequest1>>

    //编辑提交文本形式资料
    @POST("rest/appUser/appUserService/app/appDoctorUpdate")
    fun updateInfo(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //病史上报
    @POST("rest/appSufferer/appSuffererService/app/appSponsorDiagnosis")
    fun appSponsorDiagnosis(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //患者诊断记录
    @POST("rest/appDiagnose/appDiagnoseService/app/findSufferDiagnoseInfo")
    fun findSufferDiagnoseInfo(@Body requestBody: RequestBody):Observable<HttpResponse<List<DetailsDiagnoseCase>>>

    //赠送面诊时间
    @POST("rest/api/app/androidSufferer/androidSuffererService/donateSuffererConsult")
    fun giveTime(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //绑定银行卡
    @POST("rest/api/app/androidUser/androidUserService/appDoctorBindBank")
    fun bindBankCard(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //结束面诊
    @POST("rest/api/app/androidSufferer/androidSuffererService/overConsult")
    fun overConsult(@Body requestBody: RequestBody):Observable<HttpResponse<Any>>

    //获取执业地点列表
    @POST("rest/api/app/androidBaseData/androidBaseDataService/getPracticePlaceList")
    fun getHospital(@Body requestBody: RequestBody): Observable<HttpResponse<List<HospitalBean>>>


    //获取医生信息
    @POST("rest/api/app/androidUser/androidUserService/appGetDoctorInfo")
    fun getDoctorInfo(@Body requestBody: RequestBody): Observable<HttpResponse<DoctorInfoModel>>


    //更新医生诊断
    @POST("rest/api/app/androidUser/androidUserService/appUpdateDoctorDiagnosis")
    fun updateDoctorDiagnosis(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //手机号变更
    @POST("rest/api/app/androidUser/androidUserService/appUpdatePhone")
    fun changePhone(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //修改医生信息
    @POST("rest/api/app/androidUser/androidUserService/updateDoctorInfo")
    fun setDoctorInfo(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //修改密码
    @POST("rest/api/app/androidUser/androidUserService/appUpdateDoctorPassword")
    fun changePsw(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //获取验证码
    @POST("rest/api/app/androidUser/androidUserService/getVerificationCodeAndCheckPhone")
    fun getChangeMsgCode(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //获取用户银行卡信息
    @POST("rest/api/app/androidUser/androidUserService/appQueryDoctorBankInfo")
    fun getCardBankInfo(@Body requestBody: RequestBody): Observable<HttpResponse<BankInfoModel>>

    //登录
    @POST("rest/api/app/androidUser/androidUserService/getUser")
    fun userLogin(@Body requestBody: RequestBody): Observable<HttpResponse<LoginInfo>>

    //退出登录
    @POST("rest/api/app/androidUser/androidUserService/appLogOut")
    fun logout(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //注册
    @POST("rest/api/app/androidUser/androidUserService/verifyVerificationCode")
    fun register(@Body requestBody: RequestBody): Observable<HttpResponse<String>>

    //完善医生
    @POST("rest/api/app/androidUser/androidUserService/addAppDoctor")
    fun perfectDoctorInfo(@Body requestBody: RequestBody): Observable<HttpResponse<LoginInfo>>

    //获取验证码
    @POST("rest/api/app/androidUser/androidUserService/getVerificationCode")
    fun getMsgCode(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //是否开启需要密码登录
    @POST("rest/api/app/androidUser/androidUserService/appSettingPassword")
    fun setPsw(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //交易记录
    @POST("rest/api/app/androidUser/androidUserService/queryDoctorWithdrawal")
    fun getReflectRecordList(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<ReflectRecordModel>>>

    //查询收益列表
    @POST("rest/api/app/androidUser/androidUserService/appQueryDoctorIncomeInfo")
    fun getIncomeList(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<IncomeListModel>>>

    //查询收益概览
    @POST("rest/api/app/androidUser/androidUserService/appQueryDoctorIncome")
    fun getIncomeInfo(@Body requestBody: RequestBody): Observable<HttpResponse<IncomeInfoModel>>

    //查询收益明细订单列表
    @POST("rest/api/app/androidOrder/androidOrderService/queryDoctorOrderList")
    fun getIncomeDetailList(@Body requestBody: RequestBody): Observable<HttpResponse<IncomeDetailListModel>>

    //查询医生分享中心信息
    @POST("rest/api/h5/wechatMessage/wechatMessageService/createQR")
    fun getDoctorShareInfo(@Body requestBody: RequestBody): Observable<HttpResponse<DoctorShareInfoModel>>

    //查询处置费
    @POST("rest/api/app/androidBaseData/androidBaseDataService/calculateDisposeFee")
    fun getHandleFee(@Body requestBody: RequestBody): Observable<HttpResponse<ObtainHandleFeeModel>>

    //查询服务费
    @POST("rest/api/app/androidUser/androidUserService/getDoctorFeeCoefficient")
    fun getServerFee(@Body requestBody: RequestBody): Observable<HttpResponse<ServerFeeModel>>

    //校验中成药
    @POST("rest/api/app/androidTisanes/androidTisanesService/checkZCYDrug")
    fun verificationChineseDrugs(@Body requestBody: RequestBody): Observable<HttpResponse<List<DrugsBean>>>

    //药品反馈
    @POST("rest/api/app/androidBaseData/androidBaseDataService/addFeedbackForDrug")
    fun feedbackDrugs(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //修改处方状态
    @POST("rest/api/app/androidOrder/androidOrderService/orderInvalid")
    fun cancelOpenPrescription(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //查询用户id获取聊天患者信息
    @POST("rest/api/app/androidOrder/androidOrderService/getDoctorSufferer")
    fun getConsultingInfo(@Body requestBody: RequestBody): Observable<HttpResponse<ConsultingListModel>>

    //查询基础数据
    @POST("rest/api/app/androidBaseData/androidBaseDataService/queryBaseData")
    fun getPlaster(@Body requestBody: RequestBody): Observable<HttpResponse<PlasterInfo>>

    //查询患者病历记录
    @POST("rest/api/app/androidSufferer/androidSuffererService/querySuffererCase")
    fun getInquiryRecord(@Body requestBody: RequestBody): Observable<HttpResponse<List<InquiryRecordModel>>>

    //查询问诊报告
    @POST("rest/api/app/androidSufferer/androidSuffererService/getDiagnoseDetails")
    fun getInquiryReport(@Body requestBody: RequestBody): Observable<HttpResponse<InquiryReportModel>>

    //查询开方数量
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getOpenPrescriptionCount")
    fun getOpenPrescriptionCount(@Body requestBody: RequestBody): Observable<HttpResponse<OpenPrescriptionCountBean>>

    //查询开方列表
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getOpenPrescriptionList")
    fun getOpenPrescription(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<OpenPrescriptionBean>>>

    //查询开方列表
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getOpenPrescriptionList2")
    fun getOpenPrescription2(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<OpenPrescriptionBean>>>

    //查询开方详情
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/queryOpenPrescriptionHis")
    fun getOpenPrescriptionDetail(@Body requestBody: RequestBody): Observable<HttpResponse<OpenPrescriptionBean>>

    //查询我的患者
    @POST("rest/api/app/androidSufferer/androidSuffererService/getSuffererList")
    fun getOldDoctorServeData(@Body requestBody: RequestBody): Observable<HttpResponse<List<SuffererListBean>>>

    //查询我的患者列表
    @POST("rest/api/app/androidSufferer/androidSuffererService/getSuffererList")
    fun getPatientList(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<PatientBean>>>

    //查询我的患者列表
    @POST("rest/api/app/androidSufferer/androidSuffererService/getDoctorSuffererList")
    fun getPatientLists(@Body requestBody: RequestBody): Observable<HttpResponse<PatientListModel>>

    //查询医生服务数据
    @POST("rest/api/app/androidOrder/androidOrderService/getTaiyakiDoctorServeData")
    fun getTaiyakiDoctorServeData(@Body requestBody: RequestBody): Observable<HttpResponse<PatientTypeModel>>

    //查询医生服务数据
    @POST("rest/api/app/androidOrder/androidOrderService/getAllDoctorServeData")
    fun getAllDoctorServeData(@Body requestBody: RequestBody): Observable<HttpResponse<PatientTypeModel>>

    //获取聊天患者档案信息
    @POST("rest/api/app/androidSufferer/androidSuffererService/selectDoctorSignature")
    fun getChatPatientArchivesInfo(@Body requestBody: RequestBody): Observable<HttpResponse<ImPatientModel>>

    //修改患者档案
    @POST("rest/api/app/androidSufferer/androidSuffererService/updateSuffererCase")
    fun setPatientArchivesInfo(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //查询患者档案
    @POST("rest/api/app/androidSufferer/androidSuffererService/querySuffererInfo")
    fun getPatientArchivesInfo(@Body requestBody: RequestBody): Observable<HttpResponse<PatientArchivesModel>>

    //提交问诊单
    @POST("rest/api/app/androidOrder/androidOrderService/addBookingOrder")
    fun addDiagnosePrescriptionOrder(@Body requestBody: RequestBody): Observable<HttpResponse<OrderResultBean>>

    //患者信息查询
    @POST("rest/appSufferer/appSuffererService/app/getSuffererByNamePhone")
    fun searchPatientInfo(@Body requestBody: RequestBody): Observable<HttpResponse<PatientBean>>

    //提交诊断问诊单
    @POST("rest/appSufferer/appSuffererService/app/appAddDiagnosisSufferer")
    fun submitInquiryAnswer(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //问诊单查询
    @POST("rest/appSufferer/appSuffererService/app/getDiagnosisDoctorList")
    fun getDiagnosisDoctorList(@Body requestBody: RequestBody): Observable<HttpResponse<List<PatientDiagnoseBehindData>>>

    //问诊单回显
    @POST("rest/appSufferer/appSuffererService/app/appGetDiagnosisSufferer")
    fun getDiagnosisSufferer(@Body requestBody: RequestBody): Observable<HttpResponse<List<DiagnoseBehindSubject>>>

    //问诊单查询
    @POST("rest/api/app/androidDiagnosisTemplate/androidDiagnosisTemplateService/getDiagnosisTemplateList")
    fun obtainInquirySingleList(@Body requestBody: RequestBody): Observable<HttpResponse<List<InquiryPaper>>>

    //问诊记录查询
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetDiagnoseList")
    fun getDiagnoseCaseList(@Body requestBody: RequestBody): Observable<HttpResponse<List<DiagnoseCaseData>>>

    //获取经典处方
    @POST("rest/api/app/androidPrescription/androidPrescriptionService/getPrescriptionList")
    fun getClassPrescriptionList(@Body requestBody: RequestBody): Observable<HttpResponse<List<ClassPrescriptionBean>>>

    //订单列表
    @POST("rest/appOrder/appOrderService/app/appGetOrderList")
    fun getOrderInfoList(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<OrderDetailModel>>>

    //历史诊断记录查询
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetDiagnoseList")
    fun getHistoryEvolutionWay(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<EvolutionHistoryItemBean>>>

    //订单详情
    @POST("rest/appOrder/appOrderService/app/appGetOrder")
    fun getOrderDetail(@Body requestBody: RequestBody): Observable<HttpResponse<OrderDetailModel>>

    //订单支付信息
    @POST("rest/appOrder/appOrderService/app/appPayOrderDetails")
    fun getOrderPayInfo(@Body requestBody: RequestBody): Observable<HttpResponse<OrderPayModel>>

    //获取下拉选框数据
    @POST("rest/api/app/androidBaseData/androidBaseDataService/getBaseDataListByCode")
    fun getBaseDataListByCode(@Body requestBody: RequestBody): Observable<HttpResponse<List<DoctorBean>>>

    //查询分方中心
    @POST("rest/api/app/androidTisanes/androidTisanesService/queryClinicList")
    fun getNoBindPharmacy(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<BindPharmacyBean>>>

    //解除分方中心绑定
    @POST("rest/api/app/androidTisanes/androidTisanesService/relieveBoundTisanesCenter")
    fun unbindPharmacy(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //绑定分方中心
    @POST("rest/api/app/androidTisanes/androidTisanesService/appBoundTisanesCenter")
    fun bindPharmacy(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //查询已绑定的分方中心
    @POST("rest/api/app/androidTisanes/androidTisanesService/getBoundTisanesCenter")
    fun getBindPharmacy(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<BindPharmacyBean>>>


    //医生提现
    @POST("rest/api/app/androidUser/androidUserService/doDoctorWithdrawal")
    fun getReflect(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //绑定微信
    @POST("rest/api/app/androidUser/androidUserService/appDoctorBindWX")
    fun bindWechat(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    //踢出用户,抛出微信公众号推送
    @POST("rest/api/app/androidUser/androidUserService/offLinePush")
    fun sendMessage(@Body requestBody: RequestBody): Observable<HttpResponse<Any>>

    /**
     * The version payload is mapped into UpdateApkBean. That type is separate from UpdateBean,
     * which queryDoctorInfo returns.
     */
    @POST("rest/api/app/androidBaseData/androidBaseDataService/queryAppVersionInfo")
    fun getVersionInfo(@Body requestBody: RequestBody): Observable<HttpResponse<UpdateApkBean>>

    /**
     * Lives under androidBaseDataService, next to queryAppVersionInfo, rather than under
     * androidUserService, where getDoctorInfo and the other doctor-account calls sit. The body is
     * passed through unchanged, and the reply payload is parsed into UpdateBean. Its fields
     * therefore follow whatever UpdateBean declares, not DoctorInfoModel or UserInfoBean, even
     * though all three calls read doctor information. Swapping one of these calls for another
     * means also changing which model the caller reads.
     */
    @POST("rest/api/app/androidBaseData/androidBaseDataService/queryDoctorInfo")
    fun queryDoctorInfo(@Body requestBody: RequestBody): Observable<HttpResponse<UpdateBean>>

    //查询智能辨证
    @POST("rest/api/app/appDiagnoseImpl/androidDiagnoseService/appGetSymptomGroupList")
    fun getSymptomGroupList(@Body requestBody: RequestBody): Observable<HttpResponse<ArrayList<SmartGroupBean>>>

    //上传患者面舌图集
    @Multipart
    @POST("rest/appLaikang/appLaikangService/app/uploadFacialTongue")
    fun uploadFacialTongue(@PartMap params: HashMap<String, RequestBody>,
                           @Part faceImg: MultipartBody.Part?,
                           @Part tongueImg: MultipartBody.Part?,
                           @Part tongueBaseImg: MultipartBody.Part?): Observable<HttpResponse<FacialTongueResult>>

    //上传图片
    @Multipart
    @POST("rest/api/app/androidUser/androidUserService/appUploadImg")
    fun uploadImage(@Part faceImg: MultipartBody.Part?): Observable<HttpResponse<UploadImageBean>>

    /**
     * Posts to checkDrugMerge and parses the payload as a single VerDrugsModel.
     * verificationChineseDrugs instead posts to checkZCYDrug and parses a List of DrugsBean. Both
     * names read as drug verification, but they hit different endpoints and return different
     * shapes, so a caller cannot switch between them by renaming the call. Each subscription
     * issues one request and emits one parsed HttpResponse. If the request fails or the reply
     * cannot be converted, the Observable signals onError instead, so callers need an error
     * handler before reading the result.
     */
    @POST("rest/api/app/androidTisanes/androidTisanesService/checkDrugMerge")
    fun verificationDrugs(@Body requestBody: RequestBody):Observable<HttpResponse<VerDrugsModel>>
}
