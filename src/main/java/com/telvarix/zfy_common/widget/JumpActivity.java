/*
 * Test screen whose single button opens PrescriptionOnlineActivity by loading it by class name at
 * runtime, so this module compiles without depending on the module that declares it. If that class
 * is not on the classpath, the error is only logged and nothing opens.
 */
package com.telvarix.zfy_common.widget;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telvarix.zfy_common.R;

public class JumpActivity extends AppCompatActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_jump);

    findViewById(R.id.jump).setOnClickListener(view -> {
      try {
        Class c = Class.forName("com.telvarix.doctor.mvp2.activity.inquiry.PrescriptionOnlineActivity");
        JumpActivity.this.startActivity(new Intent(JumpActivity.this, c));
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
        Log.d("error", e.toString());
      }
    });

  }
}
