/*
 * Fixes BaseSecondBean's type argument to a list of MenuItemBean and adds no members.
 */
package com.zaldelia.courseteacher.bean;

import java.util.List;

public class RegionLevelTwoBean extends BaseSecondBean<List<MenuItemBean>> {

}
