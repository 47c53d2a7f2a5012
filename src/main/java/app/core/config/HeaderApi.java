package app.core.config;

import Wwwwwwwwwwwwwwwwwwwww.Kkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import Wwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;

import java.util.List;

import me.zalnevio.provider.ConfigHeader;

public interface HeaderApi {
    @Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2("header")
    Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<List<ConfigHeader>> getHeaders();
}
