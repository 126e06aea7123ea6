/*
 * Popup for choosing one subject for a named student from a list built from Constants.Subjects.
 * The selection is kept twice: as the index currentSelect and as an isSelect flag on each row,
 * which sets its image's selected state. Item clicks update both, and setView resets both to the
 * first entry. The OK and cancel callbacks pass only the clicked view, so the chosen index is
 * available only through getCurrentSelect. initView builds the list and wires every click handler,
 * and setView needs it to have run.
 */
package com.velrarex.jkjl_ter.ppw;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.velrarex.jkjl_ter.Constants;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.BasePopWindow;

import java.util.ArrayList;
import java.util.List;

public class SetMyStudentSubjectPpw extends BasePopWindow<SetMyStudentSubjectPpw.SetMyStudentSubjectPpwListener>
        implements AdapterView.OnItemClickListener, View.OnClickListener{

    public interface SetMyStudentSubjectPpwListener{
        void onCancelClick(View v);
        void onOkClick(View v);
    }

    private TextView tv_studentName;
    private TextView tvBtn_cancel;
    private TextView tvBtn_ok;

    private ListView listView;
    private ListViewAdapter adapter;

    public SetMyStudentSubjectPpw(){
        // Index 0 matches the row the adapter marks as selected when it is built.
        currentSelect = 0;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.ppw_setmystudentsubject;
    }

    /**
     * Rows are built in Constants.Subjects order, so this list position is also an index into that
     * array.
     */
    private int currentSelect;
    public int getCurrentSelect(){
        return currentSelect;
    }

    @Override
    protected void initView(View contentView) {
        tv_studentName = (TextView) contentView.findViewById(R.id.ppw_tv_studentName);
        tvBtn_cancel = (TextView) contentView.findViewById(R.id.ppw_tvBtn_cancel);
        tvBtn_ok = (TextView) contentView.findViewById(R.id.ppw_tvBtn_ok);
        listView = (ListView) contentView.findViewById(R.id.ppw_lv_subjectList);
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The buttons are wired without regard to the listener; onClick checks for it instead.
        tvBtn_cancel.setOnClickListener(this);
        tvBtn_ok.setOnClickListener(this);
    }

    /**
     * Each call resets the choice to the first subject, so a new student does not inherit the
     * previous pick. The adapter reset is skipped while the adapter is still null, but
     * tv_studentName is used without a check.
     */
    public void setView(String studentName){
        tv_studentName.setText(studentName);
        currentSelect = 0;
        if(adapter != null){
            adapter.initDataSource();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        currentSelect = position;
        // 单选模式
        for(int i = 0; i < adapter.getDataSource().size(); i++){
            adapter.getDataSource().get(i).setSelect(position == i);
        }
        // Needed so the row images redraw with the new selected state.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if(getListener() != null){
            switch (v.getId()){
                case R.id.ppw_tvBtn_ok:
                    getListener().onOkClick(v);
                    break;
                case R.id.ppw_tvBtn_cancel:
                    getListener().onCancelClick(v);
                    break;
            }
        }
    }

    /**
     * One list row: the subject label and whether that row is the current choice.
     */
    private class DataSource{
        private String subjectName;
        private boolean isSelect;

        public DataSource(){
        }

        public DataSource(String subjectName, boolean isSelect) {
            this.subjectName = subjectName;
            this.isSelect = isSelect;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        @Override
        public String toString() {
            return "DataSource{" +
                    "subjectName='" + subjectName + '\'' +
                    ", isSelect=" + isSelect +
                    '}';
        }
    }

    private class ListViewAdapter extends BaseAdapter{

        private List<DataSource> dataSource;

        public ListViewAdapter(){
            // Builds one row per subject in array order, with only the first selected. An empty
            // Subjects array gives an empty list.
            dataSource = new ArrayList<>();
            for(int i = 0; i < Constants.Subjects.length; i++){
                if(i == 0)
                    dataSource.add(new DataSource(Constants.Subjects[i], true));
                else
                    dataSource.add(new DataSource(Constants.Subjects[i], false));
            }
        }

        /**
         * 初始化ListView的数据
         */
        public void initDataSource(){
            // Only the flags are reset, by index. This relies on dataSource still holding exactly
            // Subjects.length rows, as the constructor built it.
            for(int i = 0; i < Constants.Subjects.length; i++){
                if(i == 0)
                    dataSource.get(i).setSelect(true);
                else
                    dataSource.get(i).setSelect(false);
            }
        }

        public List<DataSource> getDataSource() {
            return dataSource;
        }

        @Override
        public int getCount() {
            return dataSource != null ? dataSource.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // No item object or id is supplied; onItemClick relies on the position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A row view is inflated only when none is offered for reuse. Because the text and the
            // selected state are both set on every bind, a reused row never shows stale values.
            if(convertView == null)
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ppw_setsubject_list, null);
            TextView subjectName = (TextView) convertView.findViewById(R.id.tv_subjectName);
            ImageView img = (ImageView) convertView.findViewById(R.id.iv_isSelect);
            final LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_select);
            subjectName.setText(dataSource.get(position).getSubjectName());
            img.setSelected(dataSource.get(position).isSelect());
            return convertView;
        }
    }
}
