/*
 * Screen for creating a new student or editing an existing one. initData fills the form from a
 * StudentVo passed under "bean", or from defaults when no bundle arrives. onClick opens the
 * subject and licence pickers, and on submit it validates the input and calls either putStudent2
 * or addStudent2 on MainPre. The result returns through success, which passes codes 200 and 203 to
 * checkSuccess. On server code 0, checkSuccess posts two EventBus refresh events and closes the
 * screen.
 */
package com.velrarex.jkjl_ter.activity.student;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseCode;
import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.MainPre;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.bean.StudentVo;
import com.velrarex.jkjl_ter.dialog.DialogRadio;
import com.velrarex.jkjl_ter.dialog.DialogRadioBottomRow2;
import com.velrarex.jkjl_ter.utils.DialogHelper;
import com.velrarex.jkjl_ter.utils.KeysHelper;
import com.velrarex.jkjl_ter.utils.LjUtils;
import com.velrarex.jkjl_ter.utils.MatcherUtils;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StudentInfoEditorActivity extends JLActivity {

  /**
   * Bound by StudentInfoEditorActivity_ViewBinding; every id listed must exist in
   * activity_student_info_editor.
   */
  @BindView(R.id.statusbar)               View statusbar;
  @BindView(R.id.et_name)                 EditText et_name;
  @BindView(R.id.et_phone)                EditText et_phone;
  @BindView(R.id.et_idcard)               EditText et_idcard;
  @BindView(R.id.tv_subject)              TextView tv_subject;
  @BindView(R.id.tv_license)              TextView tv_license;

  /**
   * Non-null only when the screen was opened with a bundle; submit uses it to choose update over
   * create.
   */
  private StudentVo dto;
  private List<String> licenseList = new ArrayList<>();
  /**
   * pos keeps the subject the form opened with; type tracks the current picker choice and is the
   * value sent on submit.
   */
  private String pos = "1";
  private String type = "1";
  MainPre pre;


  @Override
  public void initView() {
    StatusBarUtil.StatusBarLightMode(this);
    // Sizes the placeholder statusbar view to UIUtils.statusHeight.
    ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);

    pre = new MainPre(this);

  }

  @Override
  public void initData() {
    setTitleText("选择联系人");

    // A bundle means edit mode and must carry a StudentVo under "bean"; the title set just above
    // is replaced in that branch.
    Bundle bundle = getActivityData();
    if (bundle != null) {
      setTitleText("编辑学员信息");
      dto = (StudentVo) bundle.getSerializable("bean");
      pos = dto.getSubject();
      // pos and type start equal; only the subject picker changes type afterwards.
      type = dto.getSubject();
      et_name.setText(dto.getName());
      et_phone.setText(dto.getPhone());
      et_idcard.setText(dto.getIdNumber());
      tv_subject.setText(KeysHelper.get().getKemu(dto.getSubject()));
      tv_license.setText(dto.getDriverLicense());
    }else{
      // Without a bundle, pos is reset to "1", type keeps its initializer "1", and the licence
      // defaults to C1.
      pos = "1";
      tv_subject.setText(KeysHelper.get().getKemu(pos));
      tv_license.setText("C1");
    }

    // Options offered by the licence picker.
    licenseList.add("C1");
    licenseList.add("C2");
    licenseList.add("C3");
    licenseList.add("C4");
    licenseList.add("C5");
    licenseList.add("A1");
    licenseList.add("A2");
    licenseList.add("A3");
    licenseList.add("B1");
    licenseList.add("B2");
    licenseList.add("D");
    licenseList.add("E");
    licenseList.add("F");

  }

  @OnClick({R.id.tv_submit, R.id.tv_subject, R.id.tv_license})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.tv_subject:
        // The dialog opens with the label for the current type pre-selected.
        DialogHelper.showDialogRadio(this, "选择科目", KeysHelper.get().getKemu(type),
                KeysHelper.get().getKemuList(), new DialogRadio.OnInterfaceListener() {
                  @Override
                  public void onRadioItem(int pos) {
                    // This pos parameter shadows the field, so the field pos is left unchanged;
                    // the chosen number becomes the string sent later, e.g. 4 becomes "4".
                    type = pos + "";
                    tv_subject.setText(KeysHelper.get().getKemu(type));
                  }
                });
        break;
      case R.id.tv_license:
        // The licence text currently shown is passed as the pre-selected option.
        DialogHelper.showDialogRadioRow2(this, "驾照类型", tv_license.getText().toString().trim(), licenseList,
                new DialogRadioBottomRow2.OnInterfaceListener() {
                  @Override
                  public void onRadioItem(String s) {
                    tv_license.setText(s);
                  }
                });
        break;
      case R.id.tv_submit:
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String idcard = et_idcard.getText().toString().trim();
        String license = tv_license.getText().toString().trim();
        // The checks run in order: name, ID number present, ID number format, licence. The first
        // one that fails shows a toast and returns before any request is made.
        if (LjUtils.isNull(name)) {
          UIUtils.showToastSafe("请输入学员姓名");
          return;
        }
        if (LjUtils.isNull(idcard)) {
          UIUtils.showToastSafe("请输入身份证号码");
          return;
        }
        if (!MatcherUtils.personIdValidation(idcard)) {
          UIUtils.showToastSafe("请输入正确身份证号码");
          return;
        }
        if (LjUtils.isNull(license)) {
          UIUtils.showToastSafe("请选择驾照类型");
          return;
        }

        // The progress dialog opened here is closed in success or in onFaild, whichever runs.
        showDialog();
        if (dto != null) {
          // Edit mode sends the existing id as a string together with the form values.
          pre.putStudent2(dto.getId() + "", name, phone, idcard, type, license);
        } else {
          pre.addStudent2(name, phone, idcard, type, license);
        }
        break;
    }
  }

  @Override
  public void success(Object result, int code) {
    super.success(result, code);
    dismissDialog();
    // Only request codes 200 and 203 reach checkSuccess; other codes get only the base handling
    // and the dialog dismissal.
    switch (code) {
      case 200:
      case 203:
        checkSuccess(result);
        break;
    }
  }

  /**
   * Expects the result to be a BaseCode; a code of 0 counts as success, and any other code shows
   * the server message and leaves the screen open.
   */
  public void checkSuccess(Object result) {
    BaseCode dto = (BaseCode) result;
    if (dto.getCode() == 0) {
      UIUtils.showToastSafe("操作成功");
      String name = "";
      // Both branches yield the value of pos. For example, a form opened on "1" and changed to "4"
      // posts "1".
      if (!pos.equals(type)) {
        name = pos;
      } else {
        name = type;
      }
      EventBus.getDefault().post(new IEvent("event_refresh_xueyuan_subject", name));
      EventBus.getDefault().post(new IEvent("event_refresh_home_size", ""));
      finish();
    } else {
      UIUtils.showToastSafe(dto.getMsg());
    }


  }

  @Override
  public void onFaild(int errCode, boolean errInfo, Throwable Info) {
    super.onFaild(errCode, errInfo, Info);
    dismissDialog();
  }

  @Override
  public void onEvent(IEvent event) {

  }

  @Override
  public int setLayoutId() {
    return R.layout.activity_student_info_editor;
  }
}
