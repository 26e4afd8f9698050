package com.galtatix.platform.bean.service;

/**
 * 捞到的漂流瓶
 */
public class PickPLP {
}
