/*
 * Lists, updates and deletes a coach's bookings through three POST endpoints, each tagged with its
 * own request code (30, 31, 32) so the shared callback can tell the replies apart. The list call
 * is scoped to the logged-in coach's uid and paged, while update and delete act on a single
 * booking id. Results and failures pass through the base class first and then go to the activity
 * callback.
 */
package com.velrarex.jkjl_ter.pre;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.TrainPlanDetailBean;

import org.xutils.http.RequestParams;

/**预约的业务处理
 */

public class BookManagePre extends BasePre {
    public BookManagePre(GActivityCallback callback) {
        super(callback);
    }

    /**
     *获取预约列表
     * @param state
     * @param pageNum
     */
    public void getBookList(int state, int pageNum) {
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getYuYuePlanList");
        // The coach id comes from the stored login, so this needs a logged-in user.
        params.addBodyParameter("coachId",UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("state",state+"");
        params.addBodyParameter("pageNum",pageNum+"");
        post(params,30,TrainPlanDetailBean.class);
    }

    /**
     * 改变预约的状态
     * @param yuYueId
     * @param state
     */
    public void updateBookState(int yuYueId,int state){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/updateYuYuePlan");
        params.addBodyParameter("yuYueId",yuYueId+"");
        // State is sent as its decimal text, so 2 becomes "2", and the value is passed through
        // unchecked.
        params.addBodyParameter("state",state+"");
        post(params,31, BaseBean.class);
    }

    /**
     * 删除预约
     * @param yuYueId
     */
    public void deleteBook(int yuYueId){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/delYuYuePlan");
        params.addBodyParameter("yuYueId",yuYueId+"");
        post(params,32,BaseBean.class);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj,requestCode);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        callback.onFaild(requestCode,isOnCallback,ex);
    }
}
