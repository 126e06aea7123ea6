/*
 * Response wrapper extending BaseCode whose list holds CityListDTO rows and is null when unset.
 */
package com.velrarex.jkjl_ter.bean;

import com.dalvirex.baseproject.BaseCode;
import java.util.List;

public class CityListBean extends BaseCode {

    private List<CityListDTO> list;

    public List<CityListDTO> getList() {
        return list;
    }

    public void setList(List<CityListDTO> list) {
        this.list = list;
    }
}
