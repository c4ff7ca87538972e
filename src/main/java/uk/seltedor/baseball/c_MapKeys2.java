package uk.seltedor.baseball;

class c_MapKeys2{
}
