package com.elvalio.module.authorize;

public interface IAuthorizeCallback {
}
