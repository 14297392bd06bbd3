package unnamed;

public interface RotationListener {
    /**
     * 接收到旋转事件
     *
     * @return 是否处理
     */
    boolean onRotation(RotationEvent event);
}
