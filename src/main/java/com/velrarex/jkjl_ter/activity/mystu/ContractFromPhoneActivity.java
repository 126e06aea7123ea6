/*
 * Reads the phone's contacts, groups them by initial letter into an expandable list with a letter
 * side bar, and lets the user tick contacts to import as students. initView wires the list and
 * side bar first, then getContactFromPhone fills the four dataSource collections. The adapter,
 * aboutConfirm and updateWord all read those collections. Tapping a contact toggles its selection,
 * and confirm sends the ticked ones as JSON through MyStuPre. A successful reply with request code
 * 47 closes the screen with a "refresh" result.
 */
package com.velrarex.jkjl_ter.activity.mystu;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Handler;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.BaseActivity;
import com.draralor.BaseBean;
import com.draralor.utils.UIUtils;
import com.google.gson.Gson;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.adapter.ContactsAdapter;
import com.velrarex.jkjl_ter.base.JKActivity;
import com.velrarex.jkjl_ter.bean.ContactsDataSource;
import com.velrarex.jkjl_ter.bean.ContactsInfoBean;
import com.velrarex.jkjl_ter.bean.JsonData;
import com.velrarex.jkjl_ter.pre.MyStuPre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：从通讯录导入学员
 */
public class ContractFromPhoneActivity extends JKActivity implements ExpandableListView.OnChildClickListener, WordsNavigation.onWordsChangeListener, ExpandableListView.OnGroupClickListener{

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.title_right_tv)
    TextView titleRightTv;
    @Bind(R.id.listView_contacts)
    ExpandableListView expandListView;
    @Bind(R.id.wordsNavigation)
    WordsNavigation wordsNavigation;
    @Bind(R.id.text_words)
    TextView txt_words;

    private ContactsAdapter adapter;
    private MyStuPre pre;

    /**
     * Flat list of every kept contact in row order; its size feeds the header positions stored in
     * dataSource_wordIndex.
     */
    private List<ContactsInfoBean> dataSource = new ArrayList<>();
    /**
     * Group letters in list order; the last entry is compared against each new row to decide
     * whether a new group starts.
     */
    private List<String> dataSource_words = new ArrayList<>();
    /**
     * Maps each letter to its header's position in the flattened, fully expanded list, which
     * updateWord uses to scroll.
     */
    private Map<String,Integer> dataSource_wordIndex = new LinkedHashMap<>();
    /**
     * One ContactsDataSource per letter group. The adapter is built on this same list, so changes
     * show after notifyDataSetChanged.
     */
    private List<ContactsDataSource> dataSource_all = new ArrayList<ContactsDataSource>();
    /**
     * Created with the activity on the UI thread and used only to hide the letter overlay after a
     * delay.
     */
    private Handler handler = new Handler();

    @Override
    public int setLayoutId() {
        return R.layout.activity_contract_fron_phone;
    }

    public static void goToActivity(Context context){
        Intent intent = new Intent(context, ContractFromPhoneActivity.class);
        context.startActivity(intent);
    }


    /**
     * 2006 serves as both the request code here and the result code set in addStudentSuccess.
     */
    public static void goToActivityForResult(BaseActivity context) {
        Intent intent = new Intent(context, ContractFromPhoneActivity.class);
        context.startActivityForResult(intent, 2006);

    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        pre = new MyStuPre(this);
        titleMiddleTv.setText("从通讯录导入");
        titleRightTv.setVisibility(View.VISIBLE);
        titleRightTv.setText("确定");
        titleBackImag.setVisibility(View.VISIBLE);

        // aboutListView must run before getContactFromPhone, which expands groups and notifies the
        // adapter.
        aboutListView();
        aboutNavigation();
        getContactFromPhone();        //获取手机里的通讯录

    }

    private void aboutNavigation() {
        wordsNavigation.setOnWordsChangeListener(this);
    }

    private void aboutListView() {
        adapter = new ContactsAdapter(dataSource_all);
        expandListView.setAdapter(adapter);
        expandListView.setOnChildClickListener(this);
        expandListView.setOnGroupClickListener(this);
        expandListView.setGroupIndicator(null);

    }

    @Override
    public void initData() {

    }


    private void getContactFromPhone() {
        try {// 读取手机联系人，按排序键分组

            String SORT_KEY = "sort_key";
            // Above API 19 the "phonebook_label" column is used, otherwise "sort_key". The same
            // column is both selected and used as the ORDER BY.
            if (Build.VERSION.SDK_INT > 19) {
                SORT_KEY = "phonebook_label";
            }
            Cursor cursor = this.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[] { "display_name",
                            SORT_KEY, "contact_id", "data1" }, null, null, SORT_KEY);
            if (cursor != null) {
                try {
                while (cursor.moveToNext()) {
                    String displayName = cursor.getString(cursor
                            .getColumnIndex("display_name"));
                    String number = cursor.getString(cursor
                            .getColumnIndex("data1"));
                    int contact_id = cursor.getInt(cursor
                            .getColumnIndex("contact_id"));
                    String sortkey = getSortkey(cursor.getString(cursor
                            .getColumnIndex(SORT_KEY)));
                    ContactsInfoBean contactsInfo = new ContactsInfoBean(displayName, number, sortkey, contact_id);
                    // Rows with a null display name are skipped and create no group.
                    if (displayName != null) {
                        dataSource.add(contactsInfo);
                        if (dataSource_words.size() > 0) {
                            // Only the last group is checked, so grouping depends on rows arriving
                            // ordered by the sort key, as the query requests.
                            if (!dataSource_words.get(dataSource_words.size() - 1).equals(sortkey)) {
                                List<ContactsInfoBean> child = new ArrayList<ContactsInfoBean>();
                                child.add(contactsInfo);
                                ContactsDataSource data = new ContactsDataSource(
                                        child, sortkey);
                                dataSource_all.add(data);
                                dataSource_words.add(sortkey);
                                // A header's position equals the contacts before it plus the
                                // headers before it. With two "A" contacts, the first "B" contact
                                // makes dataSource size 3 and dataSource_all size 2. That gives
                                // 3-1+2-1 = 3: A header 0, A rows 1 and 2, B header 3.
                                dataSource_wordIndex.put(sortkey, dataSource.size()-1+dataSource_all.size()-1);
                            }else{
                                dataSource_all.get(dataSource_all.size()-1).getChildData().add(contactsInfo);
                            }
                        }else if(dataSource_words.size() == 0){
                            List<ContactsInfoBean> child = new ArrayList<ContactsInfoBean>();
                            child.add(contactsInfo);
                            ContactsDataSource data = new ContactsDataSource(
                                    child, sortkey);
                            dataSource_all.add(data);
                            dataSource_words.add(sortkey);
                            // The first group's header always sits at position 0.
                            dataSource_wordIndex.put(sortkey,0);
                        }
                    }
                }
                // Side bar letters are set once all rows are read, in group order.
                String[] words = dataSource_words.toArray(new String[dataSource_words.size()]);
                wordsNavigation.setWords(words);
                } finally {
                    cursor.close();
                }
            } else {
                UIUtils.showToastSafe("cursor = null");
            }
        } catch (Exception e) {
        }

        // Every group is expanded so the positions stored in dataSource_wordIndex match the
        // visible rows.
        for (int i = 0; i < dataSource_all.size(); i++) {
            expandListView.expandGroup(i);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Reduces a sort key to one upper-case letter from A to Z, else "#". For example, "abc" gives
     * "A", while null, "" and "3abc" give "#".
     */
    private static String getSortkey(String sortKeyString) {
        if (sortKeyString == null || sortKeyString.length() == 0) {
            return "#";
        }
        String key = sortKeyString.substring(0, 1).toUpperCase();
        if (key.matches("[A-Z]")) {
            return key;
        } else {
            return "#";
        }
    }


    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        switch (requestCode) {
            case 47:
                addStudentSuccess(obj);
                dismissDialog();
                break;
        }
    }


    private void addStudentSuccess(Object obj) {
        BaseBean bean = (BaseBean) obj;
        if (isSuccess(bean)) {
            Intent intent = new Intent();
            intent.putExtra("result", "refresh");
            setResult(2006, intent);
            finish();
        }
        UIUtils.showToastSafe(bean.getMsg());

    }

    @Override
    public void onFaild(int requestCode, boolean isCancell, Throwable ex) {
        super.onFaild(requestCode, isCancell, ex);
        switch (requestCode) {
            case 47:
                dismissDialog();
                break;
        }
    }


    @OnClick({R.id.title_back, R.id.title_right, R.id.title_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_tv:
            case R.id.title_right:      //确定
                aboutConfirm();
                break;
        }
    }

    private void aboutConfirm() {
        List<JsonData> jsonDatas = new ArrayList<JsonData>();
        // Walks every group and child, collecting the selected contacts as number-then-name pairs.
        for (int i = 0 ; i < dataSource_all.size(); i++){
            for (int j = 0; j < dataSource_all.get(i).getChildData().size(); j++){
                if (dataSource_all.get(i).getChildData().get(j).isSelect()){
                    jsonDatas.add(new JsonData(dataSource_all.get(i).getChildData().get(j).getNumber(), dataSource_all.get(i).getChildData().get(j).getName()));
                }
            }
        }

        // When nothing is selected, a toast is shown and nothing is sent.
        if (jsonDatas.size() == 0) {
            UIUtils.showToastSafe("请选择要导入的联系人");
            return;
        }

        String json = new Gson().toJson(jsonDatas);
        pre.addStudent(json);

    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Flips the tapped contact's select flag; returning true marks the click as handled.
        dataSource_all.get(groupPosition).getChildData().get(childPosition).setSelect(!dataSource_all.get(groupPosition).getChildData().get(childPosition).isSelect());
        adapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        //强制使组视图点击无效
        return true;
    }

    @Override
    public void wordsChange(String words) {
        updateWord(words);
    }

    /**
     * 更新显示的words
     */
    private void updateWord(final String words) {
        // The stored value is the flattened header position from getContactFromPhone, so the list
        // scrolls to that letter's header.
        int position = dataSource_wordIndex.get(words);
        expandListView.setSelection(position);
        txt_words.setText(words);
        txt_words.setVisibility(View.VISIBLE);

        //移除未完成的消息
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                txt_words.setVisibility(View.GONE);
            }
        }, 500);
    }
}
