/*
 * Shows a screen titled 验证中 with no listeners; the account screens open it after an authentication
 * request succeeds.
 */
package com.telvarix.doctor.mvp2.activity.account;

import android.os.Bundle;

import com.telvarix.doctor.R;
import com.telvarix.doctor.mvp2.base.BaseMvpActivity;

public class InReviewActivity extends BaseMvpActivity {

  @Override
  public void init(Bundle savedInstanceState) {
    setTitleAndBar("验证中");
  }

  @Override
  protected int getContentView() {
    return R.layout.activity_in_review;
  }

  @Override
  public void initListen() {

  }
}
