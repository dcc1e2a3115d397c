package com.belvirio.gkwx.v0904

/** The knowledge-point tree row is the same bean the subject list uses. */
typealias GroupChildBean = com.belvirio.gkwx.mvp.model.entity.GroupChildBean
