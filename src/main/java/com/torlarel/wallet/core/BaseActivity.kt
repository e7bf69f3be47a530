/*
 * Shared AppCompatActivity supertype that adds no members of its own.
 */
package com.torlarel.wallet.core

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity()
