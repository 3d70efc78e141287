/*
 * Runs a sequence of common Java stream operations over a list of Student records and prints only
 * the age maximum and count. The list is built empty, so every step produces its empty-case value.
 */
package com.pritetix.oneball.utils;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class StreamDemo {
    public static void main(String[] args) {
        // The list stays empty, so the Optional results below fall back to null
        // and the lines after them still run.
        List<Student> list = new ArrayList<>();
        //单字段过滤
        List<Student> maleStudents = list.stream().filter(student -> {
            // The constant comes first in equals, so a Student with a null sex is skipped rather
            // than throwing.
            return "男".equals(student.sex);
        }).collect(Collectors.toList());
        // groupBy字段分组
        Map<Boolean, List<Student>> map = list.stream().collect(Collectors.partitioningBy(item -> "男".equals(item.getSex())));
        //统计值

        //求和
        list.stream().filter(student -> {
            return "男".equals(student.sex);
        }).mapToInt(Student::getAge).sum();
        //分组
        Map<String, Integer> countBySex = list.stream().collect(Collectors.groupingBy(Student::getSex, Collectors.summingInt(item -> 1)));
        //或集合
        list.stream().anyMatch(student -> {
            // On the empty list anyMatch returns false, and its result is discarded, as is the sum
            // above.
            return student.getAge() > 25;
        });
        //字段映射
        List<String> nameList = list.stream().map(Student::getName).collect(Collectors.toList());
        //求平均
        double avgAge = list.stream().collect(Collectors.averagingInt(Student::getAge));
        //找极值
        Student oldestStudent = list.stream().reduce((x1, x2) -> {
            // On equal ages the later element is kept, whereas maxBy below keeps the first, so the
            // two can pick different students on ties.
            return x1.getAge() <= x2.getAge() ? x2 : x1;
        }).orElse(null);
        //找极值
        Student oldestByComparator = list.stream().collect(Collectors.maxBy(Comparator.comparing(Student::getAge))).orElse(null);
        //排序
        List<Student> sortedUser = list.stream().sorted((s1, s2) -> s1.getAge().compareTo(s2.getAge())).collect(Collectors.toList());
        //切片
        List<Student> streamUserList = sortedUser.stream().limit(2).collect(Collectors.toList());
        //拼接
        String names = list.stream().map(Student::getName).collect(Collectors.joining(",", "[", "]"));
        //统计分析
        IntSummaryStatistics ageSummaryState = list.stream().mapToInt(Student::getAge).summaryStatistics();
        // With no elements, getMax prints Integer.MIN_VALUE, not zero.
        System.out.println(ageSummaryState.getMax());//最大
        System.out.println(ageSummaryState.getCount());//数量
    }

    /**
     * Age is a boxed Integer, so each age step (mapToInt, averaging, the sort) would throw on a
     * student whose age is null.
     */
    static class Student {
        String name;
        String sex;
        Integer age;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }
    }
}
