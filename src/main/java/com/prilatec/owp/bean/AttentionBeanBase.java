package com.prilatec.owp.bean;

/**
 * One entry of an AttentionBean list. Nothing reads an entry's fields yet.
 */
public class AttentionBeanBase {
}
