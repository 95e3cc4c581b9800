// Stand-in for RxLifecycle 1 (com.trello.rxlifecycle.components.support.RxAppCompatActivity): the base activity,
// here on androidx AppCompatActivity; the app uses no lifecycle binding from it.
package com.trello.rxlifecycle.components.support;

import androidx.appcompat.app.AppCompatActivity;

public abstract class RxAppCompatActivity extends AppCompatActivity {
}
