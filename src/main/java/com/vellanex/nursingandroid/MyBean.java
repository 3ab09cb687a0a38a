package com.vellanex.nursingandroid;

/** One half circle of ScrollAdapter; the texts and images come from GlobalApplicationClass. */
public class MyBean {
}
