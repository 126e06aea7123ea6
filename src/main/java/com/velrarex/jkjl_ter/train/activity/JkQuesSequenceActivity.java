package com.velrarex.jkjl_ter.train.activity;

/**
 * 顺序练习: the whole bank in question order, in the chapter screen with no chapter.
 */
public class JkQuesSequenceActivity extends JkQuesChapterActivity {

    @Override
    public void initData() {
        super.initData();
        type = "";
        setTitleText("顺序练习");
    }
}
