// PLACEHOLDER
package com.bumptech.glide;
import android.content.Context;
public class i_2 { public Glide a; public Context b; }
