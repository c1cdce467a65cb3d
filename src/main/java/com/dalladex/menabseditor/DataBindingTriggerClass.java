/*
 * Marker type whose annotation carries data-binding build information.
 */
package com.dalladex.menabseditor;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass{

}
