package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The answer MyPublishService.getMyPublish is parsed into; no caller reads its fields.
 */
public class MyPublishBean implements Serializable {
}
