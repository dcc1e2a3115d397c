// Stand-in for the SingSound speech-evaluation SDK (com.xs / com.constraint), which is not rebuilt: how the engine is reached.
package com.constraint;

public enum CoreProvideTypeEnum { NATIVE, CLOUD, AUTO }
