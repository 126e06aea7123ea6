package com.velrarex.jkjl_ter.adapter.course;

import android.content.Context;

import com.velrarex.jkjl_ter.adapter.student.StudentSelectAdapter;
import com.velrarex.jkjl_ter.bean.CourseStudentDTO;

import java.util.List;

/**
 * Students to pick for a lesson: the same list and tick as StudentSelectAdapter.
 */
public class CourseSelectStudentAdapter extends StudentSelectAdapter {

    public CourseSelectStudentAdapter(Context context, List<CourseStudentDTO> lists) {
        super(context, lists);
    }
}
