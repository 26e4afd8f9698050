/*
 * Carries a marked view's description between the click recorder, the marking screen, the
 * reporters and PageDataStore. It is Serializable so recordClick can put it into an Intent extra.
 * Of its three alternative identifiers, the reporters send one as the tag, chosen by the tag type.
 * The display label goes into neither reporter's JSON.
 */
package com.bratador.analysis;

import java.io.Serializable;

class MarkBean implements Serializable {
  public String tagName;// 标签名称
  public String url;
  public String crossPage;// 是否跨页面
  public String tagType;// 标签类型
  public String tag;// 标签
  public String location;// 标签位置
  public String typeId;// 控件信息

  //用于标注显示
  public String label;

  public String getTagName() {
    return tagName;
  }

  public void setTagName(String tagName) {
    this.tagName = tagName;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getCrossPage() {
    return crossPage;
  }

  public void setCrossPage(String crossPage) {
    this.crossPage = crossPage;
  }

  public String getTagType() {
    return tagType;
  }

  public void setTagType(String tagType) {
    this.tagType = tagType;
  }

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getLocation() {
    return location;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public String getTypeId() {
    return typeId;
  }

  public void setTypeId(String typeId) {
    this.typeId = typeId;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }
}
