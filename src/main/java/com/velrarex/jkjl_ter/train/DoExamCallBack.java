package com.velrarex.jkjl_ter.train;

/**
 * 做题页面回调
 */
public interface DoExamCallBack {

    /**
     * 查看大图
     */
    void onPicture();

    /**
     * 读题
     */
    void onRead();

    /**
     * 答题技巧
     */
    void onSkill();

    /**
     * 作答结果
     * @param result    所选答案
     * @param isCorrect 作答结果代码
     */
    void onResult(String result, int isCorrect);
}
