// Stand-in for EasyFloat (com.lzf.easyfloat): the side a float keeps to.
package com.lzf.easyfloat.enums;

public enum SidePattern { DEFAULT, LEFT, RIGHT, TOP, BOTTOM }
