/*
 * Reads and submits a coach's recruitment card. Three read calls fetch the card, the trainable car
 * types and the introduction options. SetRecruitCard posts the edited card as a multipart request,
 * turning the head image and teaching environment bitmaps into JPEG bytes with getImgByte. Every
 * reply and failure reaches the activity callback after the base class sees it, keyed by request
 * codes 52, 33, 35 and 51.
 */
package com.velrarex.jkjl_ter.pre;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.draralor.BaseBean;
import com.draralor.BasePre;
import com.draralor.net.callback.GActivityCallback;
import com.velrarex.jkjl_ter.UserData;
import com.velrarex.jkjl_ter.bean.IntroduceJiaoXueTeSeBean;
import com.velrarex.jkjl_ter.bean.RecruitCardInfoBean;
import com.velrarex.jkjl_ter.bean.UploadImgBean;

import java.io.ByteArrayOutputStream;
import java.util.List;

import org.xutils.http.RequestParams;

/**招生推广的业务处理
 */

public class RecruitPre extends BasePre {
    public RecruitPre(GActivityCallback callback) {
        super(callback);
    }

    @Override
    public void success(Object obj, int requestCode) {
        super.success(obj, requestCode);
        callback.success(obj,requestCode);
    }

    /**
     * 获取招生名片信息
     */
    public void getRecruitCard(){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getZhaoShengMP");
        params.addBodyParameter("coachId", UserData.getLogin().getData().getUid()+"");
        post(params,52,RecruitCardInfoBean.class);
    }

     /**
     * 获取可训练的车型
     */
    public void getTrainCarTypeList(){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getXunLianChXingList");
        // This request carries no parameters.
        post(params,33,BaseBean.class);
    }

    /**
     * 获取自我介绍信息
     */
    public void getIntroduce(){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/getZiWoJieShaoList");
        post(params,35, IntroduceJiaoXueTeSeBean.class);
    }

    /**
     * 提交招生名片信息
     * @param coachName
     * @param headImagePathOrUrl
     * @param headImage
     * @param jiaLings
     * @param schoolId
     * @param xunLianCheXings
     * @param otherCar
     * @param images
     * @param images1
     * @param nKSTeSe
     * @param nKSJieShao
     */
    public void SetRecruitCard(String coachName,String headImagePathOrUrl,Bitmap headImage,int jiaLings,int schoolId,String xunLianCheXings,String otherCar,
                               List<UploadImgBean> images,List<Bitmap> images1,String nKSTeSe,String nKSJieShao,String nKSsAppClasss){
        RequestParams params=new RequestParams("http://app.coach.example/coach/api/nkSysCoach/zhaoShengMP");

        params.addBodyParameter("jiaLing",jiaLings+"");
        params.addBodyParameter("schoolId",schoolId+"");
        params.addBodyParameter("xunLianCheXing",xunLianCheXings);
        params.addBodyParameter("qiTaCheXing",otherCar);
        params.addBodyParameter("jiaoXueTeSe",nKSTeSe);
        params.addBodyParameter("ziWoJieShao",nKSJieShao);
        // The card id is the logged-in user's uid.
        params.addBodyParameter("id", UserData.getLogin().getData().getUid()+"");
        params.addBodyParameter("nksAppClass",nKSsAppClasss);
        params.addBodyParameter("coachName",coachName);

        // The head image is sent only when both a bitmap and a nonempty path or URL are given;
        // otherwise the field is left out.
        if (headImage!=null&& !TextUtils.isEmpty(headImagePathOrUrl)){
            byte[] headImgByte=getImgByte(headImage,100);
            // The file name keeps the extension after the last dot of the path, so "avatar.png"
            // gives "headImage.png", and it falls back to ".jpg" when there is no dot; the bytes
            // are JPEG either way.
            String headImgName="headImage"+(headImagePathOrUrl.lastIndexOf(".")>=0?headImagePathOrUrl.substring(headImagePathOrUrl.lastIndexOf(".")):".jpg");
            params.addBodyParameter("headImage1",headImgByte,null,headImgName);
        }

        // images supplies only the names and images1 the pixels. Both must be non-null and only
        // the shorter length is used, so 3 entries and 2 bitmaps send img0 and img1, all under the
        // same field name jiaoXueHuanJing1.
        if (images1!=null&&images!=null){
            int size1=images1.size();
            int size2=images.size();
            int size=Math.min(size2,size1);
            for (int i=0;i<size;i++){
                String imgName="img"+i+(images.get(i).getImgUrl().lastIndexOf(".")>=0?images.get(i).getImgUrl().substring(images.get(i).getImgUrl().lastIndexOf(".")):".jpg");
                params.addBodyParameter("jiaoXueHuanJing1",getImgByte(images1.get(i),100),null,imgName);
            }
        }

        post(params,51,BaseBean.class);
    }

    @Override
    public void onFaild(int requestCode, boolean isOnCallback, Throwable ex) {
        super.onFaild(requestCode, isOnCallback, ex);
        callback.onFaild(requestCode,isOnCallback,ex);
    }

    /**
     * Compresses the bitmap to JPEG at quality ion (0 to 100) into memory and returns the bytes;
     * both callers here pass 100.
     */
    public byte[] getImgByte(Bitmap bit,int ion){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG,ion,baos);
        return baos.toByteArray();
    }


}
