/*
 * Collects relative API paths as public static String fields, each starting with a slash and
 * carrying no host. The fields are not final, so any code can reassign one at runtime and every
 * later reader sees the change.
 */
package com.zaldelia.courseteacher.ui;

public class MyJsonUrl {

  //获取未查看的老师列表
  public static String GET_NO_SEE_SCHOOL_TEACHER = "/apm/v1/YtkBaseMechanism/listTeachers";
  //机构修改老师基本信息
  public static String DELETE_SCHOOL_TEACHER = "/apm/v1/YtkBaseTeacher/updateMechanismTeacherSimple";
  //机构端添加相册
  public static String ADD_SCHOOL_IMAGE = "/apm/v1/YtkBaseMechanismalbum/add";
  //机构端修改相册(描述)
  public static String CHANGE_IMGE_MIAO_SHU = "/apm/v1/YtkBaseMechanismalbum/update";
  //机构端生成最新优惠
  public static String ADD_LATES_OFFERS = "/apm/v1/YtkBaseMechanismPromote/add";
  //机构修改信息
  public static String CHANGE_SCHOOL_INFO = "/apo/v1/YtkBaseMechanism/update";
  //机构端获取最新优惠请求列表
  public static String GET_LATES_OFFERS_PEOPLE_LIST = "/apm/v1/YtkBaseMechanismInterested/list";
}
