/*
 * An unchecked exception for business-level failures that carries an ErrorMessage code and
 * message. toString shows both.
 */
package com.valvivex.library.data.model;

import kotlin.jvm.internal.Intrinsics;

/**
 *
 * 携带错误信息的业务异常
 *
 */
public final class BusinessException extends RuntimeException {
    public final ErrorMessage errorMessage;

    public BusinessException(ErrorMessage errorMessage) {
        super();
        // A null ErrorMessage is rejected at once, so getErrorMessage and toString never see null.
        if (errorMessage == null) {
            Intrinsics.throwNpe("errorMessage");
            throw null;
        }
        this.errorMessage = errorMessage;
    }

    public final ErrorMessage getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public String toString() {
        return "BusinessException(code=" + this.errorMessage.getCode() + ", msg='" + this.errorMessage.getMsg() + "')";
    }
}
