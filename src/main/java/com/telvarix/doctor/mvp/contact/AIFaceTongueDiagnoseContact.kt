/*
 * Declares the contract for face and tongue diagnosis: the presenter has one operation,
 * reportFaceTongue, which takes a FacialTongueData. The view declares callbacks for a waiting
 * state, a FacialTongueResult, and an error carrying a nullable message and an Int code.
 */
package com.telvarix.doctor.mvp.contact

import com.telvarix.doctor.data.httpdata.FacialTongueData
import com.telvarix.doctor.data.httpdata.FacialTongueResult
import com.telvarix.doctor.framework.BasePresenter
import com.telvarix.doctor.framework.BaseView

class AIFaceTongueDiagnoseContact {
     interface AIFaceTongueDiagnoseView:BaseView{
         /**
          * 上报相关信息成功，进入等待界面
          */
         fun waiting()
         /**
          * 获取结果
          */
         fun resultSuccess(result: FacialTongueResult)
         /**
          * 错误提示
          */
         fun errorTip(msg: String?, code: Int)
     }
     abstract class AIFaceTongueDiagnosePresenter:
             BasePresenter<AIFaceTongueDiagnoseContact.AIFaceTongueDiagnoseView>(){
         /**
          * This is abstract, so each concrete presenter decides how the data is sent and which
          * view callback follows.
          */
         abstract fun reportFaceTongue(facialTongueData: FacialTongueData)
     }
}
