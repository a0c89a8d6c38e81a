/*
 * Read-only twin of UpdateAppBean: the same five update fields, but getters only and Serializable
 * for passing between screens.
 */
package com.syvira.cliped.mvp.model.entity;

import java.io.Serializable;

public class UpdateBean implements Serializable {

   private String versionCode;
   private int updateStatus; //0:没有更新，1:有更新
   private String packageLink;
   private String updateMsg; //版本提示2
   private int newStatus; //1:选择更新，2:必选

   /**
    * Absent int fields read as 0.
    */
   public int getUpdateStatus() {
      return updateStatus;
   }

   public int getNewStatus() {
      return newStatus;
   }

   public String getVersionCode() {
      return versionCode;
   }

   public String getPackageLink() {
      return packageLink;
   }

   public String getUpdateMsg() {
      return updateMsg;
   }

}
