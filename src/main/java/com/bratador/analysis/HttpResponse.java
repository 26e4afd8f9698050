package com.bratador.analysis;

/**
 * Result of one HttpUtils request. success is true only for HTTP status 200. sendRequest always
 * sets body to a non-null string.
 */
class HttpResponse {

  private boolean success;
  private String body;

  /**
   * @param success the success to set
   */
  public void setSuccess(boolean success) {
    this.success = success;
  }

  /**
   * @return the success
   */
  public boolean isSuccess() {
    return success;
  }

  /**
   * @param body the body to set
   */
  public void setBody(String body) {
    this.body = body;
  }

  /**
   * @return the body
   */
  public String getBody() {
    return body;
  }
}
