package cn.rennolor.module_manage;

/**
 * A module the application starts: ModuleManageImp inits each registered one with the main
 * screen's name.
 */
public interface IModuleInit {
    void init(String mainActivityFullName);
}
