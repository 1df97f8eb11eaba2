/*
 * BaseService subclass with an empty init hook, so it performs no work.
 */
package com.garlerix.simo.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }
}
