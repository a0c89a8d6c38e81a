package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A class of tools in the tool box.
 */
public class ToolDataBean implements Serializable {
    private String classifyName;
    private List<ToolBean> tools;

    public String getClassifyName() {
        return classifyName;
    }

    public List<ToolBean> getTools() {
        return tools;
    }
}
