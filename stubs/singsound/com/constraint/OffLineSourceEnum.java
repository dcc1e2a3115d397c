// Stand-in for the SingSound speech-evaluation SDK (com.xs / com.constraint), which is not rebuilt: which offline resources the engine uses.
package com.constraint;

public enum OffLineSourceEnum { SOURCE_EN, SOURCE_CN, SOURCE_BOTN }
