/*
 * Gson target for one category in a categories reply, mapping snake_case keys such as category_for
 * and que_id_end onto camelCase fields.
 */
package com.quiz.myquiz9292.models.catetoriesresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Category {

    /**
     * Boxed types let a missing key come through as null instead of zero, so callers must check
     * before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("category_for")
    @Expose
    private String categoryFor;
    @SerializedName("prize")
    @Expose
    private Integer prize;
    @SerializedName("que_id_end")
    @Expose
    private Integer queIdEnd;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCategoryFor() {
        return categoryFor;
    }

    public Integer getPrize() {
        return prize;
    }

    public Integer getQueIdEnd() {
        return queIdEnd;
    }
}
