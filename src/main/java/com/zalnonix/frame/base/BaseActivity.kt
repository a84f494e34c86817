package com.zalnonix.frame.base

import androidx.appcompat.app.AppCompatActivity

/**
 * 框架的 Activity 基类
 */
open class BaseActivity : AppCompatActivity()
